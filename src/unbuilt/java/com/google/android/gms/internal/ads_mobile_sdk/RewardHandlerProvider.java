/*
 * Wraps the resolved RewardGmsgHandler in a new DelegatingGmsgHandler2 on every get call, first
 * rejecting a null handler with a message naming rewardGmsgHandler.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class RewardHandlerProvider implements Provider2 {
    private final DependencyProvider provider;

    public RewardHandlerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RewardGmsgHandler rewardGmsgHandler = (RewardGmsgHandler) provider.get();
        Intrinsics.checkNotNull(rewardGmsgHandler, "rewardGmsgHandler");
        return new DelegatingGmsgHandler2(rewardGmsgHandler);
    }
}
