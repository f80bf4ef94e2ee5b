/*
 * Builder for PingConfig that begins from the shared default instance. Each setter calls
 * copyOnWrite, then applies PingConfig's matching static setter to the builder's current instance,
 * and returns the builder for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class PingConfigBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private PingConfigBuilder() {
        super(PingConfig.getDefaultInstanceForType());
    }

    public final PingConfigBuilder setEndpoint(String endpoint) {
        // copyOnWrite must come before the write, because the builder starts out from the shared
        // default instance.
        copyOnWrite();
        PingConfig.setEndpoint((PingConfig) this.instance, endpoint);
        return this;
    }

    public final PingConfigBuilder setBackoffMultiplier(float value) {
        copyOnWrite();
        PingConfig.setBackoffMultiplier((PingConfig) this.instance, value);
        return this;
    }

    public final PingConfigBuilder setInitialDelayMillis(long value) {
        copyOnWrite();
        PingConfig.setInitialDelayMillis((PingConfig) this.instance, value);
        return this;
    }

    public final PingConfigBuilder setMaxDelayMillis(long value) {
        copyOnWrite();
        PingConfig.setMaxDelayMillis((PingConfig) this.instance, value);
        return this;
    }

    public final PingConfigBuilder setTimeoutMillis(long value) {
        copyOnWrite();
        PingConfig.setTimeoutMillis((PingConfig) this.instance, value);
        return this;
    }

    /**
     * Public constructor used by PingConfig.dynamicMethod; its marker argument only tells it apart
     * from the private constructor.
     */
    public PingConfigBuilder(ConstructorMarker3 marker) {
        super(PingConfig.getDefaultInstanceForType());
    }
}
