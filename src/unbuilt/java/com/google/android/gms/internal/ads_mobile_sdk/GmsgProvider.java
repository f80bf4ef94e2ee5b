/*
 * Wraps the resolved ConsentManager in a new ConsentActionHandler on each get call; since the
 * constructor only stores the provider, the manager is looked up only when get runs.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class GmsgProvider implements Provider2 {
    private final DependencyProvider consentManagerProvider;

    public GmsgProvider(DependencyProvider consentManagerProvider) {
        this.consentManagerProvider = consentManagerProvider;
    }

    @Override
    public final Object get() {
        ConsentManager consentManager = (ConsentManager) consentManagerProvider.get();
        return new ConsentActionHandler(consentManager);
    }
}
