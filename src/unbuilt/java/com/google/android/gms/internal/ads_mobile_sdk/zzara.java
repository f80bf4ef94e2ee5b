package com.google.android.gms.internal.ads_mobile_sdk;

import tuples.ProductPair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzara extends LinkedHashMap {
    private final int zza;
    private final Object zzb;
    private final List zzc;

    public zzara(int maxSize, List evicted, Object key) {
        this.zza = maxSize;
        this.zzb = key;
        this.zzc = evicted;
    }

    // Once the size limit is exceeded, the eldest value is recorded with this map's key and dropped.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        if (size() <= this.zza) {
            return false;
        }
        List list = this.zzc;
        Object obj = this.zzb;
        Object value = entry.getValue();
        list.add(new ProductPair(obj, value));
        return true;
    }
}
