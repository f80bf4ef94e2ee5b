/*
 * Builder for ElementEntryList: getEntries wraps the held list read-only, and addAllEntries calls
 * zzaf before appending through ElementEntryList.addAllEntries. The public constructor ignores its
 * marker argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public final class ElementEntryListBuilder extends zzckc implements zzclv {
    private ElementEntryListBuilder() {
        super(ElementEntryList.getDefaultInstance());
    }

    public final List getEntries() {
        return Collections.unmodifiableList(((ElementEntryList) this.zza).getEntries());
    }

    public final ElementEntryListBuilder addAllEntries(Iterable iterable) {
        this.zzaf();
        ElementEntryList.addAllEntries((ElementEntryList) this.zza, iterable);
        return this;
    }

    public ElementEntryListBuilder(ElementEntryListBuilderMarker ElementEntryListUsedByCodegenOnly) {
        super(ElementEntryList.getDefaultInstance());
    }
}
