/*
 * Turns the j_2 value from the injected provider into an f_2 by adding d_2.c() with plus and
 * passing the sum to d_2.b, once per get().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import app.abtest.d_2;

import lb.j_2;

import re.f_2;

public final class CoroutineScopeFactory implements Provider2 {
    private final DependencyProvider contextProvider;

    public CoroutineScopeFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        j_2 provide = (j_2) contextProvider.get();
        f_2 scope = d_2.b(provide.plus(d_2.c()));
        CoroutineSupport.checkNotNull(scope);
        return scope;
    }
}
