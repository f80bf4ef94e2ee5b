/*
 * Exposes "size of p.d" as a one-argument function, with a shared Instance.
 */
package compat.version

import dd.q0_2
import kotlin.jvm.internal.Lambda

class DataSizeGetter(arity: Int) : Lambda<Int>(arity), Function1<q0_2, Int> {
    override fun invoke(p: q0_2): Int {
        return p.d.size
    }

    companion object {
        /**
         * Built with arity 1 to match Function1.
         */
        @JvmField
        val Instance = DataSizeGetter(1)
    }
}
