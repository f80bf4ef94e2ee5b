/*
 * Resolver that null-checks its argument and always returns null. INSTANCE and instance are two
 * separate objects, and JavaPackageFragmentProvider uses instance.
 */
package app.resolver;

import kc.j1_2;

import lambda.f_2;

import zc.q_2;

public final class NullTypeParameterResolver implements ResolverService, TypeParameterResolver {
    public static final NullTypeParameterResolver INSTANCE = new NullTypeParameterResolver();
    public static final NullTypeParameterResolver instance = new NullTypeParameterResolver();

    @Override
    public final j1_2 resolveTypeParameter(q_2 javaTypeParameter) {
        f_2.p(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
