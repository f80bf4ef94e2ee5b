/*
 * Defines the Frame message, holding an int kind, a zzcje data value and an optional Index flagged
 * in the low bit of bitField. Unlike most of its siblings it can be parsed: parseFrom passes the
 * bytes and an extension registry to zzcki.zzaI, with the default instance as template. parser()
 * reaches a lazily created zzckd through zzr(7). FrameBuilder writes through the static setters.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Frame extends zzcki implements zzclv {
    /**
     * Volatile, so the double-checked creation in zzr publishes a fully built parser to other
     * threads.
     */
    private static volatile zzcmc PARSER;
    private static final Frame DEFAULT_INSTANCE;
    private int bitField;
    private zzcje data = zzcje.zzb;
    private int kind;
    private Index index;

    static {
        Frame message = new Frame();
        zzcki.zzax(Frame.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Frame() {
    }

    public static Frame parseFrom(zzcje data, zzcjt extensionRegistry) {
        Frame parsed = (Frame) zzcki.zzaI(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsed;
    }

    public static FrameBuilder newBuilder() {
        return (FrameBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static zzcmc parser() {
        return (zzcmc) DEFAULT_INSTANCE.zzr(7, null, null);
    }

    public static Frame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setData(Frame global, zzcje value) {
        global.data = value;
    }

    public static void setIndex(Frame global, Index value) {
        // A null Index throws NullPointerException here, leaving the field and the bit as they
        // were.
        value.getClass();
        global.index = value;
        global.bitField |= 1;
    }

    public final int getKind() {
        return this.kind;
    }

    public final Index getIndex() {
        Index index = this.index;
        // An unset index reads as Index's shared default.
        return index == null ? Index.getDefaultInstance() : index;
    }

    public final zzcje getData() {
        return this.data;
    }

    // Generated-message dispatch: 1 init flag, 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzr(int method, Object arg1, Object arg2) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            return info;
        }
        if (index == 3) {
            return new Frame();
        }
        if (index == 4) {
            return new FrameBuilder(null);
        }
        // Method 7 is the only number that reaches the parser branch; any other number without a
        // branch returns null.
        if (index != 5) {
            if (index != 6) {
                return null;
            }
            // Reads the field once into a local, then reads it again under the class lock, so
            // concurrent first calls create only one zzckd.
            zzcmc parser = PARSER;
            if (parser == null) {
                synchronized (Frame.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new zzckd(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return DEFAULT_INSTANCE;
    }
}
