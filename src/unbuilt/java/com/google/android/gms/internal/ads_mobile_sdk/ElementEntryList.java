/*
 * Message wrapping one repeated field of entries, with a shared DEFAULT_INSTANCE that
 * getDefaultInstance and getEmptyInstance both return. ElementEntryListBuilder appends through the
 * static addAllEntries, which grows the field in place and undoes a partial append when it meets a
 * null. zzr answers the runtime with instances, a builder or the zzay result built from
 * ElementEntry.class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ElementEntryList extends zzcki implements zzclv {
    private static final ElementEntryList DEFAULT_INSTANCE;
    private zzcku entries;

    static {
        zzcki.zzax(ElementEntryList.class, DEFAULT_INSTANCE = new ElementEntryList());
    }

    private ElementEntryList() {
        this.entries = zzcki.zzaE();
    }

    public static ElementEntryListBuilder newBuilder() {
        return (ElementEntryListBuilder) ElementEntryList.DEFAULT_INSTANCE.zzas();
    }

    public static ElementEntryList getDefaultInstance() {
        return ElementEntryList.DEFAULT_INSTANCE;
    }

    public static ElementEntryList getEmptyInstance() {
        return ElementEntryList.DEFAULT_INSTANCE;
    }

    // Appends all elements; on a null element the ones added so far are removed again.
    public static void addAllEntries(ElementEntryList message, Iterable iterable) {
        zzcku current = message.entries;
        // When zza() is false, the field is replaced by what zzcki.zzaF returns for it, and the
        // append targets that list.
        if (!current.zza()) {
            message.entries = zzcki.zzaF(current);
        }
        zzcku list = message.entries;
        byte[] bytes = zzckv.zzd;
        // The cast means the iterable must be a Collection whenever the list is an ArrayList.
        if(list instanceof ArrayList) {
            ((ArrayList)list).ensureCapacity(((Collection)iterable).size() + list.size());
        }
        int startSize = list.size();
        for(Object element : iterable) {
            if(element == null) {
                String s = ElementMessages.nullElementMessage(((byte) 26), startSize, list);
                int index = list.size();
                // E.g. startSize 2 and input [a, null]: a lands at index 2, then index starts at
                // 3, index 2 is removed, and the list is back to 2 items.
                while(--index >= startSize) {
                    list.remove(index);
                }
                throw new NullPointerException(s);
            }
            list.add(element);
        }
    }

    public final List getEntries() {
        return this.entries;
    }

    // Answers the message runtime's requests, selected by the method index.
    @Override
    public final Object zzr(int method, Object arg, Object extra) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", ElementEntry.class};
                return zzcki.zzay(ElementEntryList.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ElementEntryList();
            }
            case 4: {
                return new ElementEntryListBuilder(null);
            }
            case 5: {
                return ElementEntryList.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
