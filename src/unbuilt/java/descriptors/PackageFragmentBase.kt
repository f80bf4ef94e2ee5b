package descriptors

import kc.ModuleDescriptor

/**
 * A base implementation of a package in a module, named by its fully qualified name.
 */
internal abstract class PackageFragmentBase(
    module: ModuleDescriptor,
    val fqName: id.d_2,
) : nc.q_2(module, lc.h_2.a, fqName.g(), kc.d1_2.a),
    kc.l0_2 {
    /**
     * Built once at construction, so toString always returns this same text.
     */
    val description = "package $fqName of $module"

    override fun c(): kc.d1_2 = kc.d1_2.a

    /**
     * Casts super.h_4() to ModuleDescriptor; any other value throws ClassCastException.
     */
    final override fun h_4(): ModuleDescriptor = super.h_4() as ModuleDescriptor

    override fun toString(): String = description

    /**
     * Passes this fragment and data straight to visitor.f.
     */
    final override fun <R, D> z(visitor: kc.o_2<R?, D>, data: D): R? = visitor.f(this, data)
}
