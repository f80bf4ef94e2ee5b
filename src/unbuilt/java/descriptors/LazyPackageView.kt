/*
 * Computes one value on demand from an nc.c0_2 context. For kinds 0 and 1 it calls c.m0() first,
 * then passes c.k.value and context.d to nb.f_2.N0 or nb.f_2.g1. Any other kind returns td.o_2.b
 * or a labeled scope.
 */
package descriptors

import ub.Function0

/**
 * Lazily computed parts of a package view: kinds 0 and 1 query the module for the package,
 * any other kind builds the package's member scope.
 */
internal class LazyPackageView(private val context: nc.c0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val c = context.c
                c.m0()
                nb.f_2.N0(c.k.value as nc.o_2, context.d)
            }
            1 -> {
                val c = context.c
                c.m0()
                nb.f_2.g1(c.k.value as nc.o_2, context.d)
            }

            else -> {
                val properties = nc.c0_2.h
                // When B0 on context.f and properties[1] returns true, the result is td.o_2.b and
                // context.e is never read.
                if (nb.f_2.B0(context.f, properties[1]) as Boolean) {
                    td.o_2.b
                } else {
                    val list = nb.f_2.B0(context.e, properties[0]) as List<kc.l0_2>
                    // One M() result is added for each element of list, in list order, so three
                    // elements give three entries.
                    val list2 = ArrayList<td.p_2>(ib.w_2.j(list))
                    for (packageFragment in list) {
                        list2.add(packageFragment.M())
                    }
                    val module = context.c
                    val fqName = context.d
                    // list2 is passed to ib.e0_2.M together with an nc.w0_2 built from module and
                    // fqName. The result is labeled with fqName and module.name.
                    val scopes = ib.e0_2.M(list2, nc.w0_2(module, fqName))

                    td.b_2.a("package view scope for $fqName in ${module.name}", scopes)
                }
            }

        }
    }
}
