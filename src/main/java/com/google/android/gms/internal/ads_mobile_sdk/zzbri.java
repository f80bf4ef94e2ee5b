/*
 * Accumulates per-gesture touch statistics from motion events fed one at a time to zza. It counts
 * down events, move samples, up events and cancel events, tracks the path length travelled since
 * the latest down, and stores the down position. Fields are public and read directly by whoever
 * holds the object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.MotionEvent;

public final class zzbri {
    public long zza;
    public long zzb;
    public long zzc;
    public long zzd;
    /**
     * Last raw screen position seen; the next distance segment starts here.
     */
    private double zzj;
    private double zzk;
    /**
     * Path length in raw pixels since the latest down; e.g. down at (0,0), move to (3,4) adds 5,
     * up at (3,4) adds 0, giving 5.
     */
    public double zze;
    public float zzf;
    public float zzg;
    public float zzh;
    public float zzi;

    // Adds the straight-line distance from the last raw position to the event's raw position.
    private static double zzb(MotionEvent motionEvent, double lastX, double lastY, double total) {
        return Math.hypot(((double) motionEvent.getRawX()) - lastX, motionEvent.getRawY() - lastY) + total;
    }

    public final void zza(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN: it starts a new gesture, so the distance restarts at zero
            // and both the view-relative and raw down positions are stored.
            case 0:
                this.zza++;
                this.zze = 0.0;
                this.zzj = motionEvent.getRawX();
                this.zzk = motionEvent.getRawY();
                this.zzf = motionEvent.getX();
                this.zzg = motionEvent.getY();
                this.zzh = motionEvent.getRawX();
                this.zzi = motionEvent.getRawY();
                return;
            case 1:
                this.zzc++;
                this.zze = zzb(
                        motionEvent,
                        this.zzj,
                        this.zzk,
                        this.zze);
                this.zzj = motionEvent.getRawX();
                this.zzk = motionEvent.getRawY();
                return;
            case 2:
                // Batched historical samples count toward the move total, but only the event's
                // current position adds distance.
                this.zzb += (long) (motionEvent.getHistorySize() + 1);
                this.zze = zzb(
                        motionEvent,
                        this.zzj,
                        this.zzk,
                        this.zze);
                this.zzj = motionEvent.getRawX();
                this.zzk = motionEvent.getRawY();
                return;
            // A cancel is only counted; the distance and last position are left as they are.
            case 3:
                this.zzd++;
                return;
            default:
                return;
        }
    }
}
