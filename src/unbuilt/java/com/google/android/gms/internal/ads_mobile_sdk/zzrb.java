/*
 * Builds a user agent string: WebView's default user agent for the context, followed by the second
 * provider's value wrapped as " (Mobile; …)".
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

public final class zzrb implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzrb(zzcow contextProvider, zzcow afmaVersionProvider) {
        this.zza = contextProvider;
        this.zzb = afmaVersionProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        Context context = (Context) zza.zza();
        String str = (String) zzb.zza();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "afmaVersion");
        String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        // The capacity matches the final length exactly: 10 characters for " (Mobile; " plus 1 for
        // ")". For example, agent "UA" and value "v1" give 2+10+2+1 = 15, the length of "UA
        // (Mobile; v1)".
        StringBuilder sb2 = new StringBuilder(String.valueOf(defaultUserAgent).length() + 10 + str.length() + 1);
        sb2.append(defaultUserAgent);
        sb2.append(" (Mobile; ");
        sb2.append(str);
        sb2.append(")");
        return sb2.toString();
    }
}
