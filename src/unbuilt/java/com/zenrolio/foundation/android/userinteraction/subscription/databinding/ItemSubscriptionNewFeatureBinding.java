/*
 * Checks that a feature item's image, subtitle and title exist and that its root is a
 * RelativeLayout. It then returns an instance with no fields, so the caller learns only that the
 * layout has the expected shape.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ItemSubscriptionNewFeatureBinding implements a_2 {
    @NonNull
    public static ItemSubscriptionNewFeatureBinding bind(@NonNull View rootView) {
        // Each found view is null-checked and then discarded. Success depends only on all three
        // lookups returning non-null and on the root cast.
        int id;
        missingId:
        {
            id = R.id.image;
            ImageView view = (ImageView) t_2.i(id, rootView);
            if (view != null) {
                id = R.id.subtitle;
                TextView view2 = (TextView) t_2.i(id, rootView);
                if (view2 != null) {
                    id = com.inmobi.ads.R.id.title;
                    TextView view3 = (TextView) t_2.i(id, rootView);
                    if (view3 != null) {
                        // The root is expected to be a RelativeLayout
                        RelativeLayout layout = (RelativeLayout) rootView;
                        return new ItemSubscriptionNewFeatureBinding();
                    }
                }
            }
        }
        // A missing subtitle leaves id at R.id.subtitle, and its resource name ends the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
