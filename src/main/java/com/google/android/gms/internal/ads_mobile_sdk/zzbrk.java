/*
 * Collects touch data for one reporting window and hands it out when zzc is called. zzd records
 * each motion event: it keeps a private copy of the last up event, feeds the statistics in zzbri,
 * and keeps the six most recent points. zzc publishes all three under "nv", "oe" and "ro", then
 * starts a fresh window, while zza and zzb add nothing.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Map;

public final class zzbrk implements zzbqy {
    private final ArrayDeque zza;
    private MotionEvent zzb;
    private zzbri zzc;

    public zzbrk() {
        this.zza = new ArrayDeque();
        this.zzc = new zzbri();
    }

    @Override
    public final void zza(Map map) {
    }

    @Override
    public final void zzb(Map map, Context context, View view) {
    }

    @Override
    public final void zzc(Map map) {
        MotionEvent upEvent = this.zzb;
        if (upEvent != null) {
            // The map gets its own copy, so the stored event can be recycled below without
            // invalidating it.
            map.put("nv", MotionEvent.obtain(upEvent));
        }
        map.put("oe", this.zzc);
        ArrayDeque points = this.zza;
        map.put("ro", points.toArray(new zzbrj[points.size()]));
        // Replacing rather than resetting leaves the object already placed in the map unchanged.
        this.zzc = new zzbri();
        this.zza.clear();
        MotionEvent upEventToRecycle = this.zzb;
        if (upEventToRecycle != null) {
            upEventToRecycle.recycle();
            this.zzb = null;
        }
    }

    public final void zzd(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            if (this.zzb != null) {
                // The previous copy is recycled before being replaced, so at most one copy is
                // held.
                this.zzb.recycle();
            }
            this.zzb = MotionEvent.obtain(motionEvent);
        }
        this.zzc.zza(motionEvent);
        // Keeps only the most recent touch points.
        if (this.zza.size() >= 6) {
            this.zza.remove();
        }
        this.zza.add(new zzbrj(motionEvent));
    }
}
