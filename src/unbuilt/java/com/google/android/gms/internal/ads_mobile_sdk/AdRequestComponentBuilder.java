/*
 * Collects fifteen values through chained setters and then builds an AdComponent2 from them
 * together with the parent AdComponent. Each setter stores its value and returns this, so the
 * calls can come in any order, but getSignals must come after them. getSignals checks every field
 * with CoroutineSupport.checkInstance against its expected class and then passes all fifteen to
 * the AdComponent2 constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class AdRequestComponentBuilder implements ComponentBuilder {
    private final AdComponent component;

    private BaseRequest baseRequest;
    private Long longValue;
    private AdType adType;
    private Integer integerValue;
    private AdConfiguration adConfiguration;
    private CommonConfiguration commonConfiguration;
    private ServerTransaction serverTransaction;
    private PublisherRequest publisherRequest;
    private ScarRequestInfo scarRequestInfo;
    private HttpRequestData httpRequestData;
    private TraceLabels traceLabels;
    private View adView;
    private GmaWebView adRequestContext;
    private GmaWebViewContainer adSession;
    private CsiTicker csiTicker;

    /**
     * Stores only the parent component; every other field starts as null until its setter runs.
     */
    public AdRequestComponentBuilder(AdComponent component, byte[] unused) {
        this.component = component;
    }

    @Override
    public final Object getSignals() {
        // A field whose setter was never called is still null when it reaches these checks. Each
        // value is paired with the class its AdComponent2 parameter expects.
        CoroutineSupport.checkInstance(baseRequest, BaseRequest.class);
        CoroutineSupport.checkInstance(longValue, Long.class);
        CoroutineSupport.checkInstance(adType, AdType.class);
        CoroutineSupport.checkInstance(integerValue, Integer.class);
        CoroutineSupport.checkInstance(adConfiguration, AdConfiguration.class);
        CoroutineSupport.checkInstance(commonConfiguration, CommonConfiguration.class);
        CoroutineSupport.checkInstance(serverTransaction, ServerTransaction.class);
        CoroutineSupport.checkInstance(publisherRequest, PublisherRequest.class);
        CoroutineSupport.checkInstance(scarRequestInfo, ScarRequestInfo.class);
        CoroutineSupport.checkInstance(httpRequestData, HttpRequestData.class);
        CoroutineSupport.checkInstance(traceLabels, TraceLabels.class);
        CoroutineSupport.checkInstance(adView, View.class);
        CoroutineSupport.checkInstance(adRequestContext, GmaWebView.class);
        CoroutineSupport.checkInstance(adSession, GmaWebViewContainer.class);
        CoroutineSupport.checkInstance(csiTicker, CsiTicker.class);
        // The parent component comes first, the remaining arguments follow the field order, and a
        // trailing null fills the last constructor parameter.
        return new AdComponent2(component, baseRequest, longValue, adType, integerValue, adConfiguration, commonConfiguration, serverTransaction, publisherRequest, scarRequestInfo, httpRequestData, traceLabels, adView, adRequestContext, adSession, csiTicker, null);
    }

    @Override
    public final Object setCsiTicker(CsiTicker value) {
        // value.getClass() throws NullPointerException on a null argument before the assignment,
        // so a null is rejected at the setter and the field keeps its previous value; the other
        // reference setters follow the same pattern.
        value.getClass();
        this.csiTicker = value;
        return this;
    }

    @Override
    public final Object setAdSession(GmaWebViewContainer value) {
        value.getClass();
        this.adSession = value;
        return this;
    }

    @Override
    public final Object setAdRequestContext(GmaWebView value) {
        value.getClass();
        this.adRequestContext = value;
        return this;
    }

    @Override
    public final Object setAdView(View value) {
        value.getClass();
        this.adView = value;
        return this;
    }

    @Override
    public final Object setTraceLabels(TraceLabels value) {
        value.getClass();
        this.traceLabels = value;
        return this;
    }

    @Override
    public final Object setHttpRequestData(HttpRequestData value) {
        value.getClass();
        this.httpRequestData = value;
        return this;
    }

    @Override
    public final Object setScarRequestInfo(ScarRequestInfo value) {
        value.getClass();
        this.scarRequestInfo = value;
        return this;
    }

    @Override
    public final Object setPublisherRequest(PublisherRequest value) {
        value.getClass();
        this.publisherRequest = value;
        return this;
    }

    @Override
    public final Object setServerTransaction(ServerTransaction value) {
        value.getClass();
        this.serverTransaction = value;
        return this;
    }

    @Override
    public final Object setCommonConfiguration(CommonConfiguration value) {
        value.getClass();
        this.commonConfiguration = value;
        return this;
    }

    @Override
    public final Object setAdConfiguration(AdConfiguration value) {
        value.getClass();
        this.adConfiguration = value;
        return this;
    }

    @Override
    public final Object setIntegerValue(int value) {
        // A primitive int cannot be null, so there is no check. Boxing it keeps the field null
        // until this setter runs.
        this.integerValue = Integer.valueOf(value);
        return this;
    }

    @Override
    public final Object setAdType(AdType value) {
        value.getClass();
        this.adType = value;
        return this;
    }

    @Override
    public final Object setLongValue(long value) {
        // Boxed like the integer value, so the field stays null only if this setter is never
        // called.
        this.longValue = Long.valueOf(value);
        return this;
    }

    @Override
    public final Object setBaseRequest(BaseRequest value) {
        // Calling a setter again overwrites the earlier value; getSignals uses whichever was set
        // last.
        value.getClass();
        this.baseRequest = value;
        return this;
    }
}
