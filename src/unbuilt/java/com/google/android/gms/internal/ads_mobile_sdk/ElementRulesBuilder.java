/*
 * Builder for ElementRules whose getters wrap the held lists read-only and whose writers call zzaf
 * first, then delegate to the matching static helper on the ElementRules in zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public final class ElementRulesBuilder extends zzckc implements zzclv {
    private ElementRulesBuilder() {
        super(ElementRules.getDefaultInstance());
    }

    public final List getEntriesList() {
        return Collections.unmodifiableList(((ElementRules) this.zza).getEntries());
    }

    public final ElementRulesBuilder addAllEntries(Iterable iterable) {
        this.zzaf();
        ElementRules.addAllEntries((ElementRules) this.zza, iterable);
        return this;
    }

    public final List getLabelsList() {
        return Collections.unmodifiableList(((ElementRules) this.zza).getLabels());
    }

    public final ElementRulesBuilder addAllLabels(Iterable iterable) {
        this.zzaf();
        ElementRules.addAllLabels((ElementRules) this.zza, iterable);
        return this;
    }

    public final ElementRulesBuilder setName(String s) {
        this.zzaf();
        // A null name throws inside ElementRules.setName, after zzaf has already run.
        ElementRules.setName((ElementRules) this.zza, s);
        return this;
    }

    /**
     * The argument is ignored; ElementRules.zzr passes null.
     */
    public ElementRulesBuilder(ElementRulesMarker ElementRulesUsedByCodegenOnly) {
        super(ElementRules.getDefaultInstance());
    }
}
