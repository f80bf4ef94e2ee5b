/*
 * Message-style settings for sending pings: an endpoint, a backoff multiplier, initial and maximum
 * delays and a timeout. The static block creates one shared default instance and registers it with
 * BuiltMessage, and newBuilder and both default-instance getters start from it. Fields change
 * through the static setters, and each setter records its field in bitField; PingConfigBuilder
 * calls them on its own working instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class PingConfig extends BuiltMessage implements MessageOrBuilder {
    private static final PingConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 endpoint, 2 backoff multiplier, 4 initial delay, 8 maximum delay, 16
     * timeout; setting all five gives 31.
     */
    private int bitField;
    /**
     * Default endpoint used until setEndpoint is called.
     */
    private String endpoint = "https://pagead2.googlesyndication.com/pagead/ping?e=2&f=1";
    /**
     * Has no initializer, so the multiplier starts at 0.0f unlike the delays below.
     */
    private float backoffMultiplier;
    /**
     * Defaults are 1000 ms initial delay, 60000 ms maximum delay and 20000 ms timeout.
     */
    private long initialDelayMillis = 1000L;
    private long maxDelayMillis = 60000L;
    private long timeoutMillis = 20000L;

    private PingConfig() {
    }

    static {
        // Must run before any builder is made, because newBuilder and PingConfigBuilder's
        // constructors both reach DEFAULT_INSTANCE.
        PingConfig instance = new PingConfig();
        DEFAULT_INSTANCE = instance;
        BuiltMessage.registerDefaultInstance(PingConfig.class, DEFAULT_INSTANCE);
    }

    public static PingConfigBuilder newBuilder() {
        // Relies on createBuilder returning a PingConfigBuilder, which dynamicMethod supplies when
        // asked for a new builder.
        return (PingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PingConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static and taking the target message, so builders can write to their own instance; calling
     * it on the shared default would change the default seen by every caller.
     */
    public static void setEndpoint(PingConfig message, String value) {
        // getClass() rejects a null endpoint with NullPointerException before the bit or field
        // changes.
        value.getClass();
        message.bitField |= 1;
        message.endpoint = value;
    }

    public static void setBackoffMultiplier(PingConfig message, float value) {
        message.bitField |= 2;
        message.backoffMultiplier = value;
    }

    public static void setInitialDelayMillis(PingConfig message, long value) {
        message.bitField |= 4;
        message.initialDelayMillis = value;
    }

    public static void setMaxDelayMillis(PingConfig message, long value) {
        message.bitField |= 8;
        message.maxDelayMillis = value;
    }

    public static void setTimeoutMillis(PingConfig message, long value) {
        message.bitField |= 16;
        message.timeoutMillis = value;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final float getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    public final long getInitialDelayMillis() {
        return this.initialDelayMillis;
    }

    public final long getMaxDelayMillis() {
        return this.maxDelayMillis;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    // Dispatches the generic message operations selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Selects by method minus one: 1 returns byte 1, 3 returns message info built from the
        // default instance, 4 a new empty message, 5 a new builder, 6 the default instance, and 2
        // or any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return BuiltMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new PingConfig();
            case 4:
                return new PingConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
