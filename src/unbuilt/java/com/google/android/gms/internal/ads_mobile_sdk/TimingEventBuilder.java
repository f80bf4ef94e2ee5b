/*
 * A builder that starts from the AdSizeProto default instance and offers five chained long
 * setters. Every setter calls copyOnWrite before writing, then delegates to the matching static
 * setter on AdSizeProto with the builder's current instance, and returns this so calls can be
 * chained.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class TimingEventBuilder extends MessageLiteBuilder implements MessageOrBuilder {

    private TimingEventBuilder() {
        super(AdSizeProto.getDefaultInstance());
    }

    public final TimingEventBuilder setFirst(long n) {
        copyOnWrite();
        // The cast assumes the builder's instance is an AdSizeProto, which holds because both
        // constructors start from AdSizeProto's default instance.
        AdSizeProto.setFirst((AdSizeProto) this.instance, n);
        return this;
    }

    public final TimingEventBuilder setSecond(long n) {
        copyOnWrite();
        AdSizeProto.setSecond((AdSizeProto) this.instance, n);
        return this;
    }

    public final TimingEventBuilder setThird(long n) {
        copyOnWrite();
        AdSizeProto.setThird((AdSizeProto) this.instance, n);
        return this;
    }

    public final TimingEventBuilder setFourth(long n) {
        copyOnWrite();
        AdSizeProto.setFourth((AdSizeProto) this.instance, n);
        return this;
    }

    public final TimingEventBuilder setFifth(long n) {
        copyOnWrite();
        AdSizeProto.setFifth((AdSizeProto) this.instance, n);
        return this;
    }

    /**
     * The public constructor ignores its marker argument and starts from the same default as the
     * private one.
     */
    public TimingEventBuilder(BuilderMarker marker) {
        super(AdSizeProto.getDefaultInstance());
    }

}
