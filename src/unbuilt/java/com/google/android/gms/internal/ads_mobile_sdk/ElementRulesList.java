/*
 * Message holding one repeated field of ElementRules items, with a shared DEFAULT_INSTANCE
 * returned by both getDefaultInstance and getEmptyInstance. ElementRulesListBuilder appends
 * through the static addAllRules, which works on the field in place and removes a partial append
 * on a null element. getRules hands back the field itself, and zzr gives the runtime instances, a
 * builder or the zzay result built from ElementRules.class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ElementRulesList extends zzcki implements zzclv {
    private static final ElementRulesList DEFAULT_INSTANCE;
    private zzcku rules;

    static {
        zzcki.zzax(ElementRulesList.class, DEFAULT_INSTANCE = new ElementRulesList());
    }

    private ElementRulesList() {
        this.rules = zzcki.zzaE();
    }

    public static ElementRulesListBuilder newBuilder() {
        return (ElementRulesListBuilder) ElementRulesList.DEFAULT_INSTANCE.zzas();
    }

    public static ElementRulesList getDefaultInstance() {
        return ElementRulesList.DEFAULT_INSTANCE;
    }

    public static ElementRulesList getEmptyInstance() {
        return ElementRulesList.DEFAULT_INSTANCE;
    }

    // Appends all elements; on a null element the ones added so far are removed again.
    public static void addAllRules(ElementRulesList message, Iterable iterable) {
        zzcku current = message.rules;
        // When zza() reports false, the field is replaced by zzcki.zzaF's result, so later writes
        // land there.
        if (!current.zza()) {
            message.rules = zzcki.zzaF(current);
        }
        zzcku list = message.rules;
        byte[] bytes = zzckv.zzd;
        // Presizing casts the iterable to Collection, so a non-Collection iterable fails when the
        // list is an ArrayList.
        if(list instanceof ArrayList) {
            ((ArrayList)list).ensureCapacity(((Collection)iterable).size() + list.size());
        }
        int startSize = list.size();
        for(Object element : iterable) {
            if(element == null) {
                String s = ElementMessages.nullElementMessage(((byte) 26), startSize, list);
                // Removal runs from the end back to startSize; e.g. 4 rules before and input [r,
                // null] removes index 4, leaving 4 rules again.
                int index = list.size();
                while(--index >= startSize) {
                    list.remove(index);
                }
                throw new NullPointerException(s);
            }
            list.add(element);
        }
    }

    public final List getRules() {
        return this.rules;
    }

    // Answers the message runtime's requests, selected by the method index.
    @Override
    public final Object zzr(int method, Object arg, Object extra) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", ElementRules.class};
                return zzcki.zzay(ElementRulesList.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ElementRulesList();
            }
            case 4: {
                return new ElementRulesListBuilder(null);
            }
            case 5: {
                return ElementRulesList.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
