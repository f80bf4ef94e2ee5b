/*
 * Fills in an AdRequestProto through chained setters. The builder starts from
 * AdRequestProto.getDefaultInstance(). Each setter calls copyOnWrite(), casts the inherited
 * this.instance to AdRequestProto and hands it, with the argument, to the matching static
 * AdRequestProto setter. Every setter returns this builder, so calls chain, and the only state
 * they share is that inherited instance. Nothing here reads a field back or validates an argument,
 * so the rules for each value are whatever the static AdRequestProto setters enforce.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AdRequestBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    /**
     * Starts from AdRequestProto.getDefaultInstance(), so every field a caller never sets keeps
     * whatever value that default instance holds.
     */
    public AdRequestBuilder(ModuleBase moduleBase) {
        super(AdRequestProto.getDefaultInstance());
    }

    /**
     * copyOnWrite() has to run before the write, because this.instance begins as the object from
     * getDefaultInstance(); writing without it would mutate whichever object instance refers to at
     * that moment. Example: builder.setFieldA(5L).setFieldB(7L) runs copyOnWrite and writes 5 into
     * A, returns the builder, then does the same for B with 7.
     */
    public final AdRequestBuilder setFieldA(long value) {
        copyOnWrite();
        AdRequestProto.setFieldA((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldB(long value) {
        copyOnWrite();
        AdRequestProto.setFieldB((AdRequestProto) this.instance, value);
        return this;
    }

    /**
     * No null or format check is made here; the String goes unchanged to AdRequestProto.setFieldC.
     */
    public final AdRequestBuilder setFieldC(String str) {
        copyOnWrite();
        AdRequestProto.setFieldC((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldD(String str) {
        copyOnWrite();
        AdRequestProto.setFieldD((AdRequestProto) this.instance, str);
        return this;
    }

    /**
     * The ByteStringValue reference is handed on as is; no copy is made in this method.
     */
    public final AdRequestBuilder setFieldE(ByteStringValue byteStringValue) {
        copyOnWrite();
        AdRequestProto.setFieldE((AdRequestProto) this.instance, byteStringValue);
        return this;
    }

    public final AdRequestBuilder setFieldF(ByteStringValue byteStringValue) {
        copyOnWrite();
        AdRequestProto.setFieldF((AdRequestProto) this.instance, byteStringValue);
        return this;
    }

    public final AdRequestBuilder setFieldG(long value) {
        copyOnWrite();
        AdRequestProto.setFieldG((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldH(long value) {
        copyOnWrite();
        AdRequestProto.setFieldH((AdRequestProto) this.instance, value);
        return this;
    }

    /**
     * Unlike setFieldJ, which takes a finished TimingEvent, this takes a TimingParamsBuilder and
     * calls build() on it during this call. The result must be a TimingEvent, or the cast throws
     * ClassCastException before anything is written, although copyOnWrite() has already run.
     */
    public final AdRequestBuilder setFieldI(TimingParamsBuilder timingParamsBuilder) {
        copyOnWrite();
        AdRequestProto.setFieldI((AdRequestProto) this.instance, (TimingEvent) timingParamsBuilder.build());
        return this;
    }

    public final AdRequestBuilder setFieldJ(TimingEvent timingEvent) {
        copyOnWrite();
        AdRequestProto.setFieldJ((AdRequestProto) this.instance, timingEvent);
        return this;
    }

    /**
     * Message-typed arguments, such as this AdSizeProto and the AdInfoProto in setFieldAa, are
     * passed by reference, with no copy or null check in this class.
     */
    public final AdRequestBuilder setFieldK(AdSizeProto adSizeProto) {
        copyOnWrite();
        AdRequestProto.setFieldK((AdRequestProto) this.instance, adSizeProto);
        return this;
    }

    /**
     * Long values get no range check here, so zero, negative numbers and Long.MAX_VALUE all reach
     * AdRequestProto unchanged.
     */
    public final AdRequestBuilder setFieldL(long value) {
        copyOnWrite();
        AdRequestProto.setFieldL((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldM(long value) {
        copyOnWrite();
        AdRequestProto.setFieldM((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldN(long value) {
        copyOnWrite();
        AdRequestProto.setFieldN((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldO(long value) {
        copyOnWrite();
        AdRequestProto.setFieldO((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldP(long value) {
        copyOnWrite();
        AdRequestProto.setFieldP((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldQ(long value) {
        copyOnWrite();
        AdRequestProto.setFieldQ((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldR(String str) {
        copyOnWrite();
        AdRequestProto.setFieldR((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldS(String str) {
        copyOnWrite();
        AdRequestProto.setFieldS((AdRequestProto) this.instance, str);
        return this;
    }

    /**
     * Setters may be called in any order and any number of times; each call runs copyOnWrite()
     * again before its own write.
     */
    public final AdRequestBuilder setFieldT(long value) {
        copyOnWrite();
        AdRequestProto.setFieldT((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldU(long value) {
        copyOnWrite();
        AdRequestProto.setFieldU((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldV(long value) {
        copyOnWrite();
        AdRequestProto.setFieldV((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldW(long value) {
        copyOnWrite();
        AdRequestProto.setFieldW((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldX(String str) {
        copyOnWrite();
        AdRequestProto.setFieldX((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldY(long value) {
        copyOnWrite();
        AdRequestProto.setFieldY((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldZ(long value) {
        copyOnWrite();
        AdRequestProto.setFieldZ((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerA(String str) {
        copyOnWrite();
        AdRequestProto.setFieldLowerA((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldAa(AdInfoProto adInfoProto) {
        copyOnWrite();
        AdRequestProto.setFieldAa((AdRequestProto) this.instance, adInfoProto);
        return this;
    }

    public final AdRequestBuilder setFieldLowerB(String str) {
        copyOnWrite();
        AdRequestProto.setFieldLowerB((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldLowerC(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerC((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerD(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerD((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerE(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerE((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerF(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerF((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerG(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerG((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerH(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerH((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerI(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerI((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerJ(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerJ((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerK(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerK((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerL(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerL((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerM(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerM((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerN(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerN((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerO(String str) {
        copyOnWrite();
        AdRequestProto.setFieldLowerO((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldLowerP(String str) {
        copyOnWrite();
        AdRequestProto.setFieldLowerP((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldLowerQ(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerQ((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerR(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerR((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerS(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerS((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerT(String str) {
        copyOnWrite();
        AdRequestProto.setFieldLowerT((AdRequestProto) this.instance, str);
        return this;
    }

    public final AdRequestBuilder setFieldLowerU(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerU((AdRequestProto) this.instance, value);
        return this;
    }

    @Deprecated
    public final AdRequestBuilder setFieldLowerV(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerV((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerW(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerW((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerX(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerX((AdRequestProto) this.instance, value);
        return this;
    }

    public final AdRequestBuilder setFieldLowerY(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerY((AdRequestProto) this.instance, value);
        return this;
    }

    /**
     * Because setters return this rather than a new builder, every link of a chain writes into the
     * same builder's instance.
     */
    public final AdRequestBuilder setFieldLowerZ(long value) {
        copyOnWrite();
        AdRequestProto.setFieldLowerZ((AdRequestProto) this.instance, value);
        return this;
    }

    /**
     * A private no-argument constructor with the same default starting point as the public one,
     * reachable only from inside this class.
     */
    private AdRequestBuilder() {
        super(AdRequestProto.getDefaultInstance());
    }
}
