/*
 * Receives the checksums of an installed package and reports one as text to the j_2 holder given
 * at construction, through its a method. The first checksum of type 8 is reported as lowercase
 * hex; e.g. bytes 0x0A, 0xFF give "0aff".
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import androidx.concurrent.futures.j_2;

import com.google.common.io.BaseEncoding;

import java.util.List;

final class zzbrb implements PackageManager.OnChecksumsReadyListener {
    private final j_2 zza;

    public zzbrb(j_2 result) {
        this.zza = result;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> list) {
        String str;
        // A null list, no checksum of that type, or an error while reading reports an empty string
        // instead.
        if (list == null) {
            j_2 result = this.zza;
            result.a("");
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = list.get(i);
                if (apkChecksum.getType() == 8) {
                    byte[] value = apkChecksum.getValue();
                    this.zza.a(BaseEncoding.base16().lowerCase().encode(value));
                    return;
                }
            }
            str = "";
        } catch (Throwable th) {
            str = "";
        }
        j_2 result = this.zza;
        result.a(str);
    }
}
