/*
 * Returns a new random ID string on every get call; getInstance always hands back the one shared
 * instance. Clearing the sign bit keeps results between 0 and 2147483647, so a draw of -1 becomes
 * 2147483647.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Random;

public final class RandomIdProvider implements Provider2 {
    public static RandomIdProvider getInstance() {
        return RandomHolder.getProvider();
    }

    @Override
    public final Object get() {
        // Non-negative random number as a decimal string.
        String randomId = String.valueOf(new Random().nextInt() & 0x7fffffff);
        CoroutineSupport.requireNonNull(randomId);
        return randomId;
    }
}
