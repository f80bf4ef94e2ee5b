/*
 * Routes touch input and signal lists to their handlers and builds signal maps from a set of zzbqy
 * contributors. zza forwards only motion events to the touch tracker, and zzb passes lists to the
 * sink. zzc, zzd and zze each hand a fresh HashMap to every contributor's zza, zzb or zzc
 * respectively and return it, so an empty set yields an empty map.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class zzbqw {
    private final Set zza;
    private final zzbrq zzb;
    private final zzbrk zzc;

    public zzbqw(
            zzbrq signalSink,
            zzbrk touchTracker,
            Set contributors) {
        this.zza = contributors;
        this.zzb = signalSink;
        this.zzc = touchTracker;
    }

    public final void zza(InputEvent event) {
        if (event instanceof MotionEvent) {
            this.zzc.zzd((MotionEvent) event);
        }
    }

    public final void zzb(List list) {
        this.zzb.zzd(list);
    }

    public final Map zzc() {
        HashMap<Object, Object> map = new HashMap<>();
        Iterator iterator = this.zza.iterator();
        // Contributors share one map, so when two write the same key the one iterated later wins,
        // and the set's iteration order decides which.
        while (iterator.hasNext()) {
            ((zzbqy) iterator.next()).zza(map);
        }
        return map;
    }

    public final Map zzd(Context context, View view) {
        HashMap<Object, Object> map = new HashMap<>();
        Iterator iterator = this.zza.iterator();
        while (iterator.hasNext()) {
            ((zzbqy) iterator.next()).zzb(map, context, view);
        }
        return map;
    }

    public final Map zze() {
        HashMap<Object, Object> map = new HashMap<>();
        Iterator iterator = this.zza.iterator();
        while (iterator.hasNext()) {
            ((zzbqy) iterator.next()).zzc(map);
        }
        return map;
    }
}
