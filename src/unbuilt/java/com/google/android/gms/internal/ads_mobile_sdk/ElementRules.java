/*
 * Message with a name string and two repeated fields, entries and labels, plus bitField marking a
 * set name. A DEFAULT_INSTANCE is made and passed to zzcki.zzax at class load, and newBuilder and
 * zzr derive builders and new messages from it. ElementRulesBuilder edits the held message through
 * the static addAllEntries, addAllLabels and setName; the two appenders share one pattern, and the
 * getters return the fields themselves.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ElementRules extends zzcki implements zzclv {
    private static final ElementRules DEFAULT_INSTANCE;
    private int bitField;
    private zzcku entries;
    private zzcku labels;
    private String name;

    static {
        zzcki.zzax(ElementRules.class, DEFAULT_INSTANCE = new ElementRules());
    }

    private ElementRules() {
        this.entries = zzcki.zzaE();
        this.labels = zzcki.zzaE();
        this.name = "";
    }

    public static ElementRulesBuilder newBuilder() {
        return (ElementRulesBuilder) ElementRules.DEFAULT_INSTANCE.zzas();
    }

    public static ElementRules getDefaultInstance() {
        return ElementRules.DEFAULT_INSTANCE;
    }

    // Appends all elements; on a null element the ones added so far are removed again.
    public static void addAllEntries(ElementRules message, Iterable iterable) {
        zzcku current = message.entries;
        // A field whose zza() is false is swapped for the list zzcki.zzaF returns before anything
        // is appended.
        if (!current.zza()) {
            message.entries = zzcki.zzaF(current);
        }
        zzcku list = message.entries;
        byte[] bytes = zzckv.zzd;
        // Casting to Collection requires the iterable to be one whenever the list is an ArrayList.
        if(list instanceof ArrayList) {
            ((ArrayList)list).ensureCapacity(((Collection)iterable).size() + list.size());
        }
        int startSize = list.size();
        for(Object element : iterable) {
            if(element == null) {
                String s = ElementMessages.nullElementMessage(((byte) 26), startSize, list);
                int index = list.size();
                // Walks down from the last index to startSize, so only this call's additions go;
                // with startSize 0 and input [x, y, null], indexes 1 and 0 are removed.
                while(--index >= startSize) {
                    list.remove(index);
                }
                throw new NullPointerException(s);
            }
            list.add(element);
        }
    }

    // Appends all elements; on a null element the ones added so far are removed again.
    public static void addAllLabels(ElementRules message, Iterable iterable) {
        zzcku current = message.labels;
        if (!current.zza()) {
            message.labels = zzcki.zzaF(current);
        }
        zzcku list = message.labels;
        byte[] bytes = zzckv.zzd;
        if(list instanceof ArrayList) {
            ((ArrayList)list).ensureCapacity(((Collection)iterable).size() + list.size());
        }
        int startSize = list.size();
        for(Object element : iterable) {
            // Labels follow the same rollback as entries: items before startSize stay, and the
            // NullPointerException carries the message built here.
            if(element == null) {
                String s = ElementMessages.nullElementMessage(((byte) 26), startSize, list);
                int index = list.size();
                while(--index >= startSize) {
                    list.remove(index);
                }
                throw new NullPointerException(s);
            }
            list.add(element);
        }
    }

    public static void setName(ElementRules message, String s) {
        // Throws NullPointerException on a null name before bitField or name change.
        s.getClass();
        message.bitField |= 1;
        message.name = s;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final String getName() {
        return this.name;
    }

    // Answers the message runtime's requests, selected by the method index.
    @Override
    public final Object zzr(int method, Object arg, Object extra) {
        // Index 1 gives 1, 3 the zzay result, 4 a new ElementRules, 5 a new ElementRulesBuilder
        // and 6 DEFAULT_INSTANCE; others give null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                return zzcki.zzay(ElementRules.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ElementRules();
            }
            case 4: {
                return new ElementRulesBuilder(null);
            }
            case 5: {
                return ElementRules.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
