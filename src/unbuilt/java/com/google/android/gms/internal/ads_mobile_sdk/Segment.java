/*
 * Defines the Segment message, pairing an int count with an optional Index whose presence sets the
 * low bit of bitField. Like Frame it offers parseFrom, which delegates to zzcki.zzaI with the
 * shared default instance, but its zzr has no parser branch. SegmentBuilder fills the fields
 * through the static setters.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Segment extends zzcki implements zzclv {
    private static final Segment DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    /**
     * Null until setIndex runs; getIndex covers that case by returning Index's default.
     */
    private Index index;

    static {
        Segment message = new Segment();
        zzcki.zzax(Segment.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Segment() {
    }

    public static Segment parseFrom(zzcje data, zzcjt extensionRegistry) {
        Segment parsed = (Segment) zzcki.zzaI(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsed;
    }

    public static SegmentBuilder newBuilder() {
        return (SegmentBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static Segment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(Segment global, int value) {
        global.count = value;
    }

    public static void setIndex(Segment global, Index value) {
        // Rejects null through the NullPointerException from getClass, leaving the field and the
        // bit unchanged.
        value.getClass();
        global.index = value;
        global.bitField |= 1;
    }

    public final Index getIndex() {
        Index index = this.index;
        return index == null ? Index.getDefaultInstance() : index;
    }

    public final int getCount() {
        return this.count;
    }

    // Generated-message dispatch: 1 init flag, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object zzr(int method, Object arg1, Object arg2) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new Segment();
            }
            if (index == 4) {
                return new SegmentBuilder(null);
            }
            // Method 7 returns null here, so no parser is created or cached, unlike Frame.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        return info;
    }
}
