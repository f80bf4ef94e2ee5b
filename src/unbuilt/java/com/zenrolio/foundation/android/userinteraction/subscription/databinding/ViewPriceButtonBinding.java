/*
 * Binds a price button with original price, period and price text views plus a
 * CircularProgressIndicator. bind resolves the four children in that order and builds the binding
 * only when all are found. The root is not cast or stored, so the caller keeps its own reference
 * to the root view.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewPriceButtonBinding implements a_2 {
    @NonNull
    public final NoEmojiSupportTextView originalPrice;

    @NonNull
    public final NoEmojiSupportTextView period;

    @NonNull
    public final NoEmojiSupportTextView price;

    /**
     * Must be a Material CircularProgressIndicator; any other class under R.id.progress fails the
     * cast in bind.
     */
    @NonNull
    public final CircularProgressIndicator progress;

    public ViewPriceButtonBinding(@NonNull NoEmojiSupportTextView originalPrice,
                                   @NonNull NoEmojiSupportTextView period, @NonNull NoEmojiSupportTextView price,
                                   @NonNull CircularProgressIndicator progress) {
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }

    @NonNull
    public static ViewPriceButtonBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the exception message reflects the first child that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.original_price;
            // Each text child must be a NoEmojiSupportTextView; a plain TextView under the same id
            // throws ClassCastException.
            NoEmojiSupportTextView originalPrice = (NoEmojiSupportTextView) t_2.i(id, rootView);
            if (originalPrice != null) {
                id = R.id.period;
                NoEmojiSupportTextView period = (NoEmojiSupportTextView) t_2.i(id, rootView);
                if (period != null) {
                    id = R.id.price;
                    NoEmojiSupportTextView price = (NoEmojiSupportTextView) t_2.i(id, rootView);
                    if (price != null) {
                        id = R.id.progress;
                        CircularProgressIndicator progress = (CircularProgressIndicator) t_2.i(id, rootView);
                        if (progress != null) {
                            return new ViewPriceButtonBinding(
                                    originalPrice, period, price, progress);
                        }
                    }
                }
            }
        }
        // A missing period, with original_price present, leaves id at R.id.period for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
