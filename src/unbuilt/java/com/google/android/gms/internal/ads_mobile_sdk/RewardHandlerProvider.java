package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class RewardHandlerProvider implements Provider2 {
    private final DependencyProvider provider;

    public RewardHandlerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RewardGmsgHandler rewardGmsgHandler = (RewardGmsgHandler) provider.get();
        Checks.checkNotNull(rewardGmsgHandler, "rewardGmsgHandler");
        return new DelegatingGmsgHandler2(rewardGmsgHandler);
    }
}
