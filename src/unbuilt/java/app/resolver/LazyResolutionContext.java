/*
 * Bundles the components, the type parameter resolver and the default-qualifier delegate. delegate
 * and defaultQualifiers refer to the same object. The xc.d_2 is built last, so it receives this
 * only after every other field is set.
 */
package app.resolver;

public final class LazyResolutionContext {
    public final Components components;
    public final TypeParameterResolver typeParameterResolver;
    public final hb.f_2 delegate;
    public final hb.f_2 defaultQualifiers;
    public final xc.d_2 annotationResolver;

    public LazyResolutionContext(Components components, TypeParameterResolver typeParameterResolver, hb.f_2 delegateForDefaultTypeQualifiers) {
        nb.f_2.p(components, "components");
        nb.f_2.p(typeParameterResolver, "typeParameterResolver");
        nb.f_2.p(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegate = delegateForDefaultTypeQualifiers;
        this.defaultQualifiers = delegateForDefaultTypeQualifiers;
        this.annotationResolver = new xc.d_2(this, typeParameterResolver);
    }
}
