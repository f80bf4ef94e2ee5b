/*
 * Builder for RequestConfig that begins from its default instance; setConfig calls copyOnWrite and
 * then stores the given Config on the builder's instance, returning the builder for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class RequestConfigBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private RequestConfigBuilder() {
        super(RequestConfig.getDefaultInstance());
    }

    public final RequestConfigBuilder setConfig(Config config) {
        copyOnWrite();
        
        RequestConfig.setConfig(
            (RequestConfig) this.instance,
            config
        );
        return this;
    }

    /**
     * Public constructor whose sentinel argument only tells it apart from the private one.
     */
    public RequestConfigBuilder(ProtoBuilderSentinel marker) {
        super(RequestConfig.getDefaultInstance());
    }
}
