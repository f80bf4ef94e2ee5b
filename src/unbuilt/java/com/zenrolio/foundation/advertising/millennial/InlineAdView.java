/*
 * Wraps a Millennial InlineAd in a FrameLayout so the ad can sit in a view hierarchy. The
 * constructor initializes the SDK if needed and then creates the ad bound to this view. request
 * and setListener forward to that ad and throw if it is missing.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.a_2;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMException;

@SuppressLint("ViewConstructor")
public class InlineAdView extends FrameLayout {
    private InlineAd inlineAd;

    public InlineAdView(Context context, String adUnitId) {
        super(context);

        try {
            // initializeIfNeed logs its own failures instead of throwing, so only an MMException
            // from createInstance reaches the catch below.
            MMSDKHelper.initializeIfNeed(a_2.a());
            inlineAd = InlineAd.createInstance(adUnitId, this);
        } catch (MMException e) {
            // Rethrown unchecked with the cause attached, so no InlineAdView exists after a
            // creation error.
            throw new IllegalStateException(e);
        }
    }

    public void request(InlineAd.InlineAdMetadata inlineAdMetadata) {
        // A failed createInstance throws out of the constructor, so this only trips if
        // createInstance returned null.
        if (inlineAd == null) {
            throw new IllegalStateException("InlineAd is not created. See logs to get more info");
        }

        inlineAd.request(inlineAdMetadata);
    }

    public void setListener(InlineAd.InlineListener inlineListener) {
        if (inlineAd == null) {
            throw new IllegalStateException("InlineAd is not created. See logs to get more info");
        }

        inlineAd.setListener(inlineListener);
    }
}
