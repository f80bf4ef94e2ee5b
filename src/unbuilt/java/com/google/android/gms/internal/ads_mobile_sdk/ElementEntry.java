/*
 * Message with a string key and a string-to-string map, marking a set key in bitField. One
 * DEFAULT_INSTANCE is made and passed to zzcki.zzax at class load, and newBuilder and zzr derive
 * builders and new messages from it. ElementEntryBuilder writes through the static setKey and
 * mutableMap helpers, while getKey and getMap read.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.Map;

public final class ElementEntry extends zzcki implements zzclv {
    private static final ElementEntry DEFAULT_INSTANCE;
    private int bitField;
    private zzclo map;
    private String key;

    static {
        zzcki.zzax(ElementEntry.class, DEFAULT_INSTANCE = new ElementEntry());
    }

    private ElementEntry() {
        this.map = zzclo.zza();
        this.key = "";
    }

    public static ElementEntryBuilder newBuilder() {
        return (ElementEntryBuilder) ElementEntry.DEFAULT_INSTANCE.zzas();
    }

    public static ElementEntry getDefaultInstance() {
        return ElementEntry.DEFAULT_INSTANCE;
    }

    public static void setKey(ElementEntry message, String s) {
        // Bit 0 of bitField records that the key was set, even when s equals the default value.
        message.bitField |= 1;
        message.key = s;
    }

    // Replaces the map with a mutable copy when it is not mutable yet.
    public static Map mutableMap(ElementEntry message) {
        if(!message.map.zze()) {
            message.map = message.map.zzc();
        }
        return message.map;
    }

    public final String getKey() {
        return this.key;
    }

    public final Map getMap() {
        return Collections.unmodifiableMap(this.map);
    }

    // Answers the message runtime's requests, selected by the method index.
    @Override
    public final Object zzr(int method, Object arg, Object extra) {
        // Indices are shifted by one: method 1 returns 1, 3 the zzay result, 4 a new empty
        // message, 5 a new builder and 6 DEFAULT_INSTANCE, while 2 and any other value give null;
        // e.g. method 5 lands in case 4.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", ElementEntryDefaults.MAP_ENTRY};
                return zzcki.zzay(ElementEntry.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ElementEntry();
            }
            case 4: {
                return new ElementEntryBuilder(null);
            }
            case 5: {
                return ElementEntry.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
