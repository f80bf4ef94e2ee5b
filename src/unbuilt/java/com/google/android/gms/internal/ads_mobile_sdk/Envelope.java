/*
 * Holds an Envelope message: an int kind, a zzcje payload and an optional Version whose presence
 * is recorded in the low bit of bitField. The static block builds one default instance and passes
 * it to zzcki.zzax, and newBuilder, getDefaultInstance, defaultInstance and zzr all hand out or
 * start from that shared object. The static setters write straight into the instance they are
 * given.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Envelope extends zzcki implements zzclv {
    private static final Envelope DEFAULT_INSTANCE;
    private int bitField;
    private int kind;
    /**
     * Starts as zzcje.zzb, so getPayload does not return null before setPayload runs; setPayload
     * itself stores whatever it is passed, null included.
     */
    private zzcje payload = zzcje.zzb;
    private Version version;

    static {
        Envelope message = new Envelope();
        zzcki.zzax(Envelope.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Envelope() {
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(Envelope global, zzcje value) {
        global.payload = value;
    }

    public final int getKind() {
        return this.kind;
    }

    public final Version getVersion() {
        Version version = this.version;
        // An unset version reads as Version's shared default.
        return version == null ? Version.getDefaultInstance() : version;
    }

    public final zzcje getPayload() {
        return this.payload;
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
                return new Envelope();
            }
            if (index == 4) {
                return new EnvelopeBuilder(null);
            }
            // Every other method number, such as 2 or 7, returns null, so this message has no
            // parser branch.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        return info;
    }

    public static void setVersion(Envelope global, Version value) {
        // getClass throws NullPointerException on null before the field or the bit changes.
        value.getClass();
        global.version = value;
        global.bitField |= 1;
    }

    public static Envelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
