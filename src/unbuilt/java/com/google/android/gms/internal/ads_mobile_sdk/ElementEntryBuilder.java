/*
 * Builder for ElementEntry that calls zzaf before each write, then edits the ElementEntry held in
 * zza through that class's static helpers.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.Map;

public final class ElementEntryBuilder extends zzckc implements zzclv {
    private ElementEntryBuilder() {
        super(ElementEntry.getDefaultInstance());
    }

    public final ElementEntryBuilder setKey(String s) {
        this.zzaf();
        ElementEntry.setKey((ElementEntry) this.zza, s);
        return this;
    }

    public final Map getMap() {
        return Collections.unmodifiableMap(((ElementEntry) this.zza).getMap());
    }

    public final ElementEntryBuilder put(String s, String s1) {
        // A null key or value throws NullPointerException here, before zzaf runs or the map
        // changes.
        s.getClass();
        s1.getClass();
        this.zzaf();
        ElementEntry.mutableMap((ElementEntry) this.zza).put(s, s1);
        return this;
    }

    /**
     * The argument is ignored; ElementEntry.zzr calls this with null.
     */
    public ElementEntryBuilder(ElementEntryMarker ElementEntryUsedByCodegenOnly) {
        super(ElementEntry.getDefaultInstance());
    }
}
