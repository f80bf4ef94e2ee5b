/*
 * Reflective task that gathers touch values for the MotionEvent stored under "nv" and writes them
 * into the shared builder. It fills a touch-info builder from a nine-entry array, then takes the
 * builder's lock to read a second resolved method's five values. Under the lock it also copies
 * positive counters from "oe", adds density-scaled positions and distances, attaches the touch
 * info, and appends one point per "ro" history entry except the last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class zzbqp extends zzbqm {
  /**
   * Kept here so zza can resolve a second method, because the base class's copy is private.
   */
  private final zzbph zzb;
  private final Map<String, Object> zza;
  /**
   * May be null. Every use that divides by density is guarded by zzc.
   */
  private final DisplayMetrics zzc;

  public zzbqp(
      zzn builder,
      zzbph resolver,
      Map<String, Object> params,
      DisplayMetrics metrics,
      zzbsc tracker) {
    super(
        "zouZCy0eMu4cZxz1KSZ01gIi1xY67O5tO0eJ6roqtuV4MuQPEuuW2sF1FLVfc5o1",
        "ULh6qgb7drhZSVLGUrJgwIYB2EAF+/2ybwIOqnKZAZh=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_TOUCH_SIGNALS_TASK));
    this.zzb = resolver;
    this.zza = params;
    this.zzc = metrics;
  }

  // Converts a pixel value to density-independent pixels.
  private static long zzb(double px, DisplayMetrics metrics) {
    // Rounds half up: 300 px at density 2.0 gives 150, and 301 px gives 150.5, which rounds to
    // 151.
    return Math.round(px / metrics.density);
  }

  private static boolean zzc(DisplayMetrics metrics) {
    // With density 0, zzb would divide by zero, giving infinity (rounded to a Long extreme) or NaN
    // (rounded to 0).
    return metrics != null && metrics.density != 0;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    Object[] touchSignals =
        Preconditions.checkNotNull(
            (Object[])
                method.invoke(
                    /* obj= */ "",
                    (MotionEvent) zza.get("nv"),
                    zzc));
    zzam touchInfoBuilder = zzan.zza();
    // Entries 0 and 1 are stored only as a pair, so if either is null neither is set.
    if (touchSignals[0] != null && touchSignals[1] != null) {
      touchInfoBuilder.zza((Long) touchSignals[0]);
      touchInfoBuilder.zzb((Long) touchSignals[1]);
    }
    if (touchSignals[2] != null) {
      touchInfoBuilder.zzf((Long) touchSignals[2]);
    }
    if (touchSignals[3] != null) {
      touchInfoBuilder.zzd((Long) touchSignals[3]);
    }
    if (touchSignals[4] != null) {
      touchInfoBuilder.zzc((Long) touchSignals[4]);
    }
    if (touchSignals[5] != null) {
      // Entries 5 and 8 are numeric flags: any nonzero value becomes ENUM_TRUE and 0 becomes
      // ENUM_FALSE.
      touchInfoBuilder.zze(
          (long) touchSignals[5] != 0 ? zzba.ENUM_TRUE : zzba.ENUM_FALSE);
    }
    if (touchSignals[6] != null) {
      touchInfoBuilder.zzh((Long) touchSignals[6]);
    }
    if (touchSignals[7] != null) {
      touchInfoBuilder.zzg((Long) touchSignals[7]);
    }
    if (touchSignals[8] != null) {
      touchInfoBuilder.zzi(
          (long) touchSignals[8] != 0 ? zzba.ENUM_TRUE : zzba.ENUM_FALSE);
    }
    synchronized (builder) {
      // A null lookup or a null result throws NullPointerException while the lock is held. zzbqm
      // then reports it and rethrows.
      Object[] eventSignals =
          Preconditions.checkNotNull(
              (Object[])
                  Preconditions.checkNotNull(
                          zzb.zzc(
                              "o6mCtJtKW6oH72fw0N1qnYOiliF6Pxoyotan06onDSUfthKz/tEqeYu7ayshDN/t",
                              "lRZWK9VhIa71CZ1BpbgwLnk0rccZtAGYn4kQtFECbsg="))
                      .invoke(
                          /* obj= */ "",
                          (MotionEvent) zza.get("nv"),
                          zzc));
      builder.zzh((Long) eventSignals[0]);
      builder.zzi((Long) eventSignals[1]);
      builder.zzj((Long) eventSignals[2]);
      builder.zzv((Long) eventSignals[3]);
      builder.zzw((Long) eventSignals[4]);

      // Counters are copied only when positive, so zero or negative counts leave the builder
      // fields unset.
      zzbri mTouchInfo = (zzbri) zza.get("oe");
      if (mTouchInfo != null) {
        long touchCount = mTouchInfo.zza;
        if (touchCount > 0) {
          builder.zzz(touchCount);
        }
        long moveCount = mTouchInfo.zzb;
        if (moveCount > 0) {
          builder.zzy(moveCount);
        }
        long upCount = mTouchInfo.zzc;
        if (upCount > 0) {
          builder.zzx(upCount);
        }
        long cancelCount = mTouchInfo.zzd;
        if (cancelCount > 0) {
          builder.zzA(cancelCount);
        }
      }

      mTouchInfo = (zzbri) zza.get("oe");
      // Position data is added only when the first counter is nonzero and density is usable.
      if (mTouchInfo != null && mTouchInfo.zza != 0) {
        if (zzc(zzc)) {
          touchInfoBuilder.zzj(zzb(mTouchInfo.zze, Preconditions.checkNotNull(zzc)));
          // Widths are end minus start in dp. For example, zzh 400 and zzf 100 at density 2 give
          // 150.
          touchInfoBuilder.zzk(
              zzb(mTouchInfo.zzh - mTouchInfo.zzf, zzc));
          touchInfoBuilder.zzl(
              zzb(mTouchInfo.zzi - mTouchInfo.zzg, zzc));
          touchInfoBuilder.zzo(zzb(mTouchInfo.zzf, zzc));
          touchInfoBuilder.zzp(zzb(mTouchInfo.zzg, zzc));

          MotionEvent event = (MotionEvent) zza.get("nv");
          if (event != null) {
            // Adds the event's raw-minus-local offset to the stored difference. For example, zzf
            // 100, zzh 40, rawX 500 and x 200 give 360 px, or 180 at density 2. A zero result is
            // not written.
            long distanceX =
                zzb(
                    mTouchInfo.zzf
                        - mTouchInfo.zzh
                            + event.getRawX()
                        - event.getX(),
                    zzc);
            if (distanceX != 0) {
              touchInfoBuilder.zzm(distanceX);
            }
            long distanceY =
                zzb(
                    mTouchInfo.zzg
                        - mTouchInfo.zzi
                            + event.getRawY()
                        - event.getY(),
                    zzc);
            if (distanceY != 0) {
              touchInfoBuilder.zzn(distanceY);
            }
          }
        }
      }

      // Attached even when the "oe" guards skip, so it may carry only values from the first array.
      builder.zzI(touchInfoBuilder);

      zzbrj[] mHistory = (zzbrj[]) zza.get("ro");
      // For example, three history entries report indices 0 and 1, while one or zero entries
      // report nothing.
      if (mHistory != null && zzc(zzc)) {
        // The last entry of the history is not reported.
        for (int i = 0; i <= mHistory.length - 2; i++) {
          zzbrj point = mHistory[i];
          zzam pointInfoBuilder = zzan.zza();
          // Each history point carries just its two coordinates, converted to dp.
          pointInfoBuilder.zza(
              zzb(point.zza, Preconditions.checkNotNull(zzc)));
          pointInfoBuilder.zzb(
              zzb(point.zzb, Preconditions.checkNotNull(zzc)));
          builder.zzJ((zzan) pointInfoBuilder.zzan());
        }
      }
    }
  }
}
