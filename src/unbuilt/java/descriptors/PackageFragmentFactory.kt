/*
 * Handles one argument based on kind. Kind 0 passes owner to the argument's d method and returns
 * null. Kind 1 checks a type and returns a Boolean. Any other kind builds a new nc.c0_2 for the
 * given fqName.
 */
package descriptors

import ub.Function1

/**
 * One-argument lambda shared by package descriptors; [kind] selects which one it is.
 */
internal class PackageFragmentFactory(private val owner: nc.p_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val obj = owner
        when (kind) {
            0 -> {
                (argument as be.i_2).d(obj as nc.g_2)
                return null
            }
            1 -> {
                val type: ae.n0_2 = argument as ae.q2_2
                if (bc.j0_2.r0(type)) {
                    return false
                }
                val module = obj as nc.g_2
                val declarationDescriptor: kc.j_2? = type.x0().h()
                // Returns true only when the declaration is a kc.j1_2 whose h_4() differs from
                // owner. A type that passes bc.j0_2.r0 returns false before this lookup.
                return declarationDescriptor is kc.j1_2 && declarationDescriptor.h_4() != module
            }

            else -> {
                val fqName = argument as id.d_2
                val module = obj as nc.j0_2
                return nc.c0_2(
                    module,
                    fqName,
                    module.c
                )
            }
        }
    }
}
