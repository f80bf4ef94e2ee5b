/*
 * A message with one long field that defaults to -1 and a bit field, plus a shared default
 * instance registered when the class loads. dynamicMethod answers the same numbered requests as
 * the other messages.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class Timeout extends ProtoMessage implements MessageOrBuilder {
    private int bitField;
    /**
     * A fresh instance holds -1 here rather than zero.
     */
    private long timeoutMillis_ = -1;

    private static final Timeout DEFAULT_INSTANCE;

    private Timeout() {}

    static {
        Timeout defaultInstance = new Timeout();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Timeout.class, defaultInstance);
    }

    public static Timeout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The argument minus one picks the case. For example, 5 becomes 4 and returns a new
        // TimeoutBuilder, while unlisted numbers return null.
        int i4 = i - 1;
        if (i4 == 0) {
            return (byte) 1;
        } else if (i4 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else if (i4 == 3) {
            return new Timeout();
        } else if (i4 == 4) {
            return new TimeoutBuilder((ModuleBase) null);
        } else {
            if (i4 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
