/*
 * Defines the Index message, which carries one int value and keeps a single default instance,
 * registered with zzcki.zzax in the static block. IndexBuilder sets the value through the static
 * setValue. Frame and Segment return this default when their index is unset.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Index extends zzcki implements zzclv {
    private static final Index DEFAULT_INSTANCE;
    private int value;

    static {
        Index message = new Index();
        zzcki.zzax(Index.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Index() {
    }

    public static IndexBuilder newBuilder() {
        return (IndexBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static Index getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(Index global, int value) {
        // No range check: any int, negatives included, is stored as given.
        global.value = value;
    }

    public final int getValue() {
        return this.value;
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
                return new Index();
            }
            if (index == 4) {
                return new IndexBuilder(null);
            }
            // Every number without a branch returns null; Index has no parser branch.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{""});
        return info;
    }

    /**
     * Same object as getDefaultInstance; IndexBuilder's constructors use this one.
     */
    public static Index defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
