/*
 * Each get call draws from a new Random and masks off the sign bit, so results range from 0 to
 * 2147483647; for example, a draw of -5 becomes 2147483643.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Random;

public final class RandomIdProvider2 implements Provider2 {
    public static RandomIdProvider2 getInstance() {
        return RandomIdHolder.getProvider();
    }

    @Override
    public final Object get() {
        // Non-negative random number as a decimal string.
        String id = String.valueOf(new Random().nextInt() & 0x7fffffff);
        CoroutineSupport.requireNonNull(id);
        return id;
    }
}
