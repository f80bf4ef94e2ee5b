/*
 * Defines the Version message, a single int code with one shared default instance registered
 * through zzcki.zzax in the static block. Envelope and Payload return this default from getVersion
 * when no version is set. VersionBuilder writes the code through setCode.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Version extends zzcki implements zzclv {
    private static final Version DEFAULT_INSTANCE;
    private int code;

    static {
        Version message = new Version();
        zzcki.zzax(Version.class, message);
        DEFAULT_INSTANCE = message;
    }

    private Version() {
    }

    public static VersionBuilder newBuilder() {
        return (VersionBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static Version getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode(Version global, int value) {
        // Any int is stored unchecked, into whichever instance is passed.
        global.code = value;
    }

    public final int getCode() {
        return this.code;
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
                return new Version();
            }
            if (index == 4) {
                return new VersionBuilder(null);
            }
            // Every number without a branch returns null.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{""});
        return info;
    }

    /**
     * Same object as getDefaultInstance; VersionBuilder's constructors call this one.
     */
    public static Version defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
