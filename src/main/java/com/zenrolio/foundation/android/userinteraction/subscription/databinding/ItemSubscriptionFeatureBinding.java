package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import com.inmobi.ads.R;

import f2.a_2;

/**
 * Keeps only the text view. The icon must still be present, or bind throws.
 */
public final class ItemSubscriptionFeatureBinding implements a_2 {
    @NonNull
    public final TextView text;

    public ItemSubscriptionFeatureBinding(@NonNull TextView text) {
        this.text = text;
    }

    @NonNull
    public static ItemSubscriptionFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // In this file R is com.inmobi.ads.R, so both the icon and text ids come from that
            // class.
            id = R.id.icon;
            ImageView view = (ImageView) t_2.i(id, rootView);
            if (view != null) {
                id = R.id.text;
                TextView text = (TextView) t_2.i(id, rootView);
                if (text != null) {
                    // The root is expected to be a LinearLayout
                    LinearLayout layout = (LinearLayout) rootView;
                    return new ItemSubscriptionFeatureBinding(text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
