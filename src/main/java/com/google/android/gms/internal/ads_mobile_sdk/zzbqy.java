/*
 * Contract for contributors that write keyed entries into a caller-supplied map at three points.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.View;

import java.util.Map;

public interface zzbqy {
    void zza(Map map);
    void zzb(Map map, Context context, View view);
    void zzc(Map map);
}
