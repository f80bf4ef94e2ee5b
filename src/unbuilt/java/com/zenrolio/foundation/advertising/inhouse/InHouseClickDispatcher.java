/*
 * Routes a banner view click to one of three handlers, chosen by the kind fixed at construction,
 * passing on the stored target and the clicked view.
 */
package com.zenrolio.foundation.advertising.inhouse;

import android.view.View;

import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant;

public final class InHouseClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public InHouseClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 pick their own handlers, and every other value goes to
        // InHouseAdUnit.onAdClick; the target must be of the type that kind casts to, or a
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                InHouseAdUnit$2.handleClick((InHouseAdUnit$2) target, view);
                return;
            case 1:
                DefaultInHouseConfiguration.onVariantClick((InHouseAdVariant) target, view);
                return;
            default:
                InHouseAdUnit.onAdClick((InHouseAdUnit) target, view);
        }
    }
}
