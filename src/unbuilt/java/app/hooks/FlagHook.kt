/*
 * When b gets sc.j0_2.b, it sets the shared flag. The hook always returns null, and a does
 * nothing.
 */
package app.hooks

import bd.h0_2
import bd.j0_2
import id.c_2
import kotlin.jvm.internal.Ref
import app.metadata.b_2

class FlagHook(
    private val state: Ref.BooleanRef
) : j0_2 {

    override fun a() {}

    override fun b(id: c_2, origin: b_2): h0_2? {
        if (id == sc.j0_2.b) {
            state.element = true
        }
        return null
    }
}
