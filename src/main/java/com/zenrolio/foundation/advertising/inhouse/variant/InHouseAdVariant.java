/*
 * Base for one in-house banner: a subclass builds the view wired to the given click listener, and
 * then reacts when it is shown and when it is clicked.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class InHouseAdVariant {

    protected final Activity activity;

    public InHouseAdVariant(Activity activity) {
        this.activity = activity;
    }

    public abstract View createView(ViewGroup parent, View.OnClickListener listener);
    public abstract void onClick();
    public abstract void onShow();
}
