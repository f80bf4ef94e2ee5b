/*
 * Accepts an integer exactly when IdType.forNumber maps it to a non-null value, through one shared
 * stateless instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class ValidIdPredicate implements Predicate {
    static final Predicate INSTANCE = new ValidIdPredicate();

    private ValidIdPredicate() {
    }

    @Override
    public final boolean isValid(int i) {
        return IdType.forNumber(i) != null;
    }
}
