/*
 * Defers loading a list until the function is invoked, and repeats the load on every call.
 */
package compat.version

import kd.a0_2
import kotlin.jvm.internal.Lambda
import compat.version.d0_2

class LazyListLoader(
    val source: d0_2,
    val request: a0_2,
    val position: Int,
    val kind: Int,
) : Lambda<List<Any?>>(0), Function0<List<Any?>> {

    override fun invoke(): List<Any?> = when (kind) {
        // Kind 0 copies the result of e.a into a list. Any other kind, for example 1, returns the
        // result of e.d unchanged. A null from source.a yields an empty list.
        0 -> source.a(source.a.c)?.let { source.a.a.e.a(it, request, position).toList() } ?: emptyList()
        else -> source.a(source.a.c)?.let { source.a.a.e.d(it, request, position) } ?: emptyList()
    }
}
