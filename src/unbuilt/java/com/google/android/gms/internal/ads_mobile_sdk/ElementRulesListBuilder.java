/*
 * Builder for ElementRulesList: getRules wraps the held list read-only, and addAllRules runs zzaf
 * before delegating to ElementRulesList.addAllRules. Its public constructor ignores the marker it
 * receives.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public final class ElementRulesListBuilder extends zzckc implements zzclv {
    private ElementRulesListBuilder() {
        super(ElementRulesList.getDefaultInstance());
    }

    public final List getRules() {
        return Collections.unmodifiableList(((ElementRulesList) this.zza).getRules());
    }

    public final ElementRulesListBuilder addAllRules(Iterable iterable) {
        this.zzaf();
        ElementRulesList.addAllRules((ElementRulesList) this.zza, iterable);
        return this;
    }

    public ElementRulesListBuilder(ElementRulesListBuilderMarker ElementRulesListUsedByCodegenOnly) {
        super(ElementRulesList.getDefaultInstance());
    }
}
