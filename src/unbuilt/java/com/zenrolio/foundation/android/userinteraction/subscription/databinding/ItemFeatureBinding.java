/*
 * Binds a feature item with an image, a summary and a title. bind checks the three children in
 * order and requires a RelativeLayout root. It returns a binding that holds only the three child
 * views, not the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ItemFeatureBinding implements a_2 {
    @NonNull
    public final ImageView image;

    @NonNull
    public final NoEmojiSupportTextView summary;

    @NonNull
    public final NoEmojiSupportTextView title;

    public ItemFeatureBinding(@NonNull ImageView image, @NonNull NoEmojiSupportTextView summary, @NonNull NoEmojiSupportTextView title) {
        this.image = image;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public static ItemFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.image;
            // Lookup order decides which missing view gets reported: image first, then summary,
            // then title.
            ImageView image = (ImageView) t_2.i(id, rootView);
            if (image != null) {
                id = R.id.summary;
                NoEmojiSupportTextView summary = (NoEmojiSupportTextView) t_2.i(id, rootView);
                if (summary != null) {
                    // The title id comes from com.inmobi.ads.R rather than zenvetec.mirror.pro.R.
                    // The lookup uses whatever value that field holds.
                    id = com.inmobi.ads.R.id.title;
                    NoEmojiSupportTextView title = (NoEmojiSupportTextView) t_2.i(id, rootView);
                    if (title != null) {
                        // The root is expected to be a RelativeLayout
                        RelativeLayout layout = (RelativeLayout) rootView;
                        // The cast just above throws ClassCastException for any root that is not a
                        // RelativeLayout, so construction happens only for that root type. The
                        // cast result itself is not stored.
                        return new ItemFeatureBinding(image, summary, title);
                    }
                }
            }
        }
        // id names the first child that came back null, for example the summary id when the image
        // was found but the summary was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
