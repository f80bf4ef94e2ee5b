/*
 * Background task that looks up the app's own package info and passes the package name and its
 * version code, as a decimal string such as "42", to zzdc.zza, returning that result.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

final class zzbrg implements Callable {
    private final zzbrf zza;
    private final Context zzb;

    public zzbrg(zzbrf contributor, Context context) {
        this.zza = contributor;
        this.zzb = context;
    }

    @Override
    public final Object call() {
        Context context = this.zzb;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0);
            return zzdc.zza(
                    context,
                    context.getPackageName(),
                    Integer.toString(packageInfo.versionCode));
        } catch (Throwable th) {
            return null;
        }
    }
}
