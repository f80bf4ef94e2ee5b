package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an Android {@link View}, allowing it to be garbage collected without causing
 * a memory leak.
 */
public final class ViewWeakReference extends WeakReference<View> {
  public ViewWeakReference(View referent) {
    super(referent);
  }
}
