/*
 * Defines the Payload message: an int count and an optional Version whose presence sets the low
 * bit of bitField. The static block registers one default instance with zzcki.zzax, and
 * PayloadBuilder writes through the static setters. getVersion substitutes Version's default when
 * no version is set.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Payload extends zzcki implements zzclv {
    private static final Payload DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private Version version;

    static {
        Payload message = new Payload();
        zzcki.zzax(Payload.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Payload() {
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(Payload global, int value) {
        global.count = value;
    }

    public final int getCount() {
        return this.count;
    }

    public final Version getVersion() {
        Version version = this.version;
        return version == null ? Version.getDefaultInstance() : version;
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
                return new Payload();
            }
            if (index == 4) {
                return new PayloadBuilder(null);
            }
            // Method numbers with no branch return null.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        return info;
    }

    public static void setVersion(Payload global, Version value) {
        // A null value throws NullPointerException here, before any state changes.
        value.getClass();
        global.version = value;
        // Calling this again replaces the version and leaves the bit set.
        global.bitField |= 1;
    }

    public static Payload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
