/*
 * Immutable snapshot of a motion event's view-relative x and y, taken at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.MotionEvent;

public final class zzbrj {
    public final float zza;
    public final float zzb;

    public zzbrj(MotionEvent motionEvent) {
        this.zza = motionEvent.getX();
        this.zzb = motionEvent.getY();
    }
}
