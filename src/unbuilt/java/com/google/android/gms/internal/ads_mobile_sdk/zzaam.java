/*
 * A builder over the zzaao message held in this.zza. Each setter first calls zzaf, then passes the
 * message to a static zzaao mutator or merges into one of its maps, and returns this for chaining.
 * Getters wrap the message's list or maps in unmodifiable views. Both constructors start from the
 * message returned by zzaao.zzp.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class zzaam extends zzckc implements zzclv {
    public final zzaam zza(String key) {
        // Every setter calls zzaf before touching this.zza; a new setter should keep that order.
        zzaf();
        zzaao.zzq((zzaao) this.zza, key);
        return this;
    }

    public final zzaam zzb(long startTime) {
        zzaf();
        zzaao.zzs((zzaao) this.zza, startTime);
        return this;
    }

    public final zzaam zzc(long endTime) {
        zzaf();
        zzaao.zzt((zzaao) this.zza, endTime);
        return this;
    }

    public final List zzd() {
        // The wrapper is read-only but not a copy, so later changes to the underlying list show
        // through it; callers cannot modify it.
        return Collections.unmodifiableList(((zzaao) this.zza).zzd());
    }

    public final zzaam zze(Iterable values) {
        zzaf();
        zzaao.zzu((zzaao) this.zza, values);
        return this;
    }

    public final Map zzf() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zze());
    }

    public final zzaam zzg(Map labels) {
        zzaf();
        // putAll merges rather than replaces: existing {a=1} plus {a=2, b=3} gives {a=2, b=3}. The
        // other map setters below behave the same way.
        zzaao.zzv((zzaao) this.zza).putAll(labels);
        return this;
    }

    public final zzaam zzh(String tag) {
        zzaf();
        zzaao.zzw((zzaao) this.zza, tag);
        return this;
    }

    public final Map zzi() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzg());
    }

    public final zzaam zzj(Map counters) {
        zzaf();
        zzaao.zzx((zzaao) this.zza).putAll(counters);
        return this;
    }

    public final Map zzk() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzh());
    }

    public final zzaam zzl(Map gauges) {
        zzaf();
        zzaao.zzy((zzaao) this.zza).putAll(gauges);
        return this;
    }

    public final Map zzm() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzi());
    }

    public final zzaam zzn(Map histograms) {
        zzaf();
        zzaao.zzz((zzaao) this.zza).putAll(histograms);
        return this;
    }

    public final Map zzo() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzj());
    }

    public final zzaam zzp(Map timers) {
        zzaf();
        zzaao.zzA((zzaao) this.zza).putAll(timers);
        return this;
    }

    public final Map zzq() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzk());
    }

    public final zzaam zzr(Map sets) {
        zzaf();
        zzaao.zzB((zzaao) this.zza).putAll(sets);
        return this;
    }

    public final Map zzs() {
        return Collections.unmodifiableMap(((zzaao) this.zza).zzl());
    }

    public final zzaam zzt(Map flags) {
        zzaf();
        zzaao.zzC((zzaao) this.zza).putAll(flags);
        return this;
    }

    public zzaam(zzaaf arg) {
        // The argument is not read; like the private constructor, it starts from zzaao.zzp().
        super(zzaao.zzp());
    }

    private zzaam() {
        super(zzaao.zzp());
    }
}
