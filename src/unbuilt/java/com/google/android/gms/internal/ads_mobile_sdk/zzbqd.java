/*
 * Runs one reflective task and stores the network values it returns. The task passes a
 * NetworkCapabilities object and two Long values from the shared parameter map to the method
 * resolved by zzbqm. It then writes the returned entries into the shared builder under its lock.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.net.NetworkCapabilities;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class zzbqd extends zzbqm {
  /**
   * The shared parameter map. A missing key yields null for that argument, while a value of the
   * wrong type makes its cast throw ClassCastException.
   */
  private final Map<String, Object> zza;

  public zzbqd(
      zzn builder,
      zzbph resolver,
      Map<String, Object> params,
      zzbsc tracker) {
    super(
        "Cp30BRPWePqjPASOlO+aO6YU8M7VsDmTyf3FJDuecHgZ384ST6aJAuVOINnZkKuk",
        "9YL1rcZl/nn2XMB5SVl+faFu38Zr/QJfh7NvFhsAoQY=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_NETWORK_SIGNALS_TASK));
    this.zza = params;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    Object[] signals =
        Preconditions.checkNotNull(
            (Object[])
                method.invoke(
                    /* obj= */ "",
                    (NetworkCapabilities) zza.get("ntc"),
                    (Long) zza.get("vs"),
                    (Long) zza.get("vf")));
    // The builder is locked because the other reflective tasks shown take the same monitor before
    // writing into it.
    synchronized (builder) {
      builder.zzf((Long) signals[0]);
      long uplinkBandwidth = (Long) signals[1];
      // Only non-negative values are written. For example, -1 leaves the uplink field unset, while
      // 0 is stored.
      if (uplinkBandwidth >= 0) {
        builder.zzT(uplinkBandwidth);
      }
      long downlinkBandwidth = (Long) signals[2];
      if (downlinkBandwidth >= 0) {
        builder.zzU(downlinkBandwidth);
      }
    }
  }
}
