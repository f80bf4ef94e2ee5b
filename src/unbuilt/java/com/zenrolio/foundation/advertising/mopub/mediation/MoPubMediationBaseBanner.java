/*
 * Adapts MoPub's custom banner event to a provider-specific ad request. loadBanner checks, in
 * order, the listener, label, helper factory, provider skip check, banner size and ad unit id, and
 * stops at the first failure, which it reports to MoPub's listener unless the listener itself is
 * missing. Once all checks pass, it builds an anonymous callback object that creates, caches,
 * looks up and attaches requests, and hands it off together with the log. The attached request is
 * kept in currentAdRequest, which the soft-timeout handler and onInvalidate share, and its results
 * reach MoPub through BannerAdListenerWrapper. Subclasses choose the extras keys, the mediated ad
 * type and how a request is built.
 */
package com.zenrolio.foundation.advertising.mopub.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.zenrolio.foundation.android.advertising.c.a.a_2;
import com.zenrolio.foundation.android.advertising.c.a.h;
import com.zenrolio.foundation.android.advertising.c.a.i;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.android.advertising.c.b_2;
import com.zenrolio.foundation.android.advertising.c.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.j.r;
import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * Base class for all MoPub mediated ads.
 */
public abstract class MoPubMediationBaseBanner extends CustomEventBanner {

    private static final String MOPUB_MEDIATION_ERROR_TAG = "MOPUB_MEDIATION_ERROR";

    private static final String LABEL_KEY = "label";

    /**
     * The caller must put the c_2 helper factory into serverParameters under this key; without it
     * the load fails with ADAPTER_CONFIGURATION_ERROR.
     */
    public static final String AD_HELPER_FACTORY_KEY = "ad_helper";

    private static final String HARD_TIMEOUT_KEY = "hard_timeout";
    private static final String SOFT_TIMEOUT_KEY = "soft_timeout";

    private final f log;

    /**
     * Holds the "label" extra, or null when it is missing or empty; getLabel substitutes the
     * provider name for null.
     */
    private String label;
    private CustomEventBannerListener bannerListener;
    /**
     * Set in loadBanner once the factory is found; getExecutionContext and getBidCoordinator
     * dereference it, so they need a load to have reached that point first.
     */
    private b_2 mediatedAdHelper;
    private Map<String, String> serverExtras;
    /**
     * The request attached by the callback object; onInvalidate clears it, and the soft-timeout
     * handler checks it before cancelling.
     */
    private h currentAdRequest;
    /**
     * Stays null until the skip check passes; while it is null, setCurrentStatus falls back to the
     * log.
     */
    private IAdProviderStatus adProviderStatus;

    protected MoPubMediationBaseBanner(f log) {
        this.log = log;
    }

    protected IAdExecutionContext getExecutionContext() {
        return mediatedAdHelper.getExecutionContext();
    }

    protected com.zenrolio.foundation.android.advertising.d.a.c_2 getBidCoordinator() {
        return mediatedAdHelper.getBidCoordinator();
    }

    @Override
    protected void loadBanner(final Context context, CustomEventBannerListener customEventBannerListener,
        Map<String, Object> serverParameters, final Map<String, String> serverExtras) {

        // Without a listener no failure can be reported, so the load only logs and ends; every
        // later failure path relies on bannerListener being set just below.
        if (customEventBannerListener == null) {
            log.c("listener is null!");
            return;
        }

        bannerListener = customEventBannerListener;

        this.serverExtras = serverExtras;

        // An empty label becomes null, so getLabel falls back to the provider name: a "label" of
        // "" yields getDefaultLabel().
        label = serverExtras.get(LABEL_KEY);
        if (TextUtils.isEmpty(label)) {
            label = null;
        }

        // A value of another type under this key makes the cast throw ClassCastException.
        c_2 adHelperFactory = (c_2) serverParameters.get(AD_HELPER_FACTORY_KEY);
        if (adHelperFactory == null) {
            log.c("Did not receive expected IMediatedAdHelperFactory for " + getLabel() + "!");
            bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        // Called after the label is read, so a custom label from the extras reaches the helper.
        mediatedAdHelper = adHelperFactory.create(getMediatedAdType(), getLabel());

        // A skipped provider reports CANCELLED before adProviderStatus is fetched.
        if (mediatedAdHelper.skipProvider(log)) {
            bannerListener.onBannerFailed(MoPubErrorCode.CANCELLED);
            return;
        }
        adProviderStatus = mediatedAdHelper.getAdProviderStatus();

        // The size is checked before the unit id, so a size problem is reported first. Because
        // this check passed, createCacheableAdRequest can parse the size later without guarding
        // against NumberFormatException.
        if (!canAdSizeBeExtracted(serverExtras)) {
            String errorMessage = "Did not receive expected width and height for " + getLabel() + "!";
            setCurrentStatus("No ads of appropriate size available.");
            reportConfigurationError(errorMessage);
            return;
        }
        String adUnitId = extractAdUnitId(serverExtras);

        if (adUnitId == null) {
            reportConfigurationError("Did not receive expected adUnitId for " + getLabel());
            return;
        }

        // The whole extras map, rendered as text, is the key for both cache calls below, so two
        // loads whose extras print identically pass the same key.
        final String requestKey = serverExtras.toString();

        i adapterListener = new i() {

            @Override
            public int getSoftTimeoutSeconds() {
                // Example: with no "soft_timeout" extra this gives 5; with "soft_timeout" = "12"
                // it gives 12.
                return getServerExtraInt(SOFT_TIMEOUT_KEY, 5);
            }

            @Override
            public com.zenrolio.foundation.android.advertising.c.a.f createCacheableAdRequest() {
                // Builds a new request from the parsed width and height, the unit id and the
                // helper's available space.
                return createAdRequest(context, extractAdSize(serverExtras), adUnitId, mediatedAdHelper.getAvailableSpaceDp());
            }

            @Override
            public void attachAdRequest(h adRequest) {
                currentAdRequest = adRequest;
                // This request's results reach MoPub through a wrapper around the same listener.
                adRequest.a(new BannerAdListenerWrapper(bannerListener), adProviderStatus);
            }

            @Override
            public void handleSoftTimeout() {
                // Acts only when a request is attached and its g() result is false; it then
                // releases that request through onInvalidate.
                if (currentAdRequest != null && !currentAdRequest.g())
                    onInvalidate();
            }

            @Override
            public void setCurrentStatus(String status) {
                MoPubMediationBaseBanner.this.setCurrentStatus(status);
            }

            @Override
            public String getLabel() {
                return MoPubMediationBaseBanner.this.getLabel();
            }

            @Override
            public void onNoFill() {
                // Reported as NETWORK_NO_FILL, the same code the wrapper uses when the ad itself
                // fails.
                bannerListener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
            }

            @Override
            public h findPreviousCompletedRequest() {
                return null;
            }

            @Override
            public h findCachedAdRequest() {
                // Passes the raw label field, not getLabel(), so the lookup gets null when no
                // label extra was given. The Activity cast requires loadBanner to have received an
                // Activity; any other context throws ClassCastException.
                return a_2.a((Activity) context, label, requestKey, getHardTimeoutSeconds());
            }

            @Override
            public h cacheAdRequest(com.zenrolio.foundation.android.advertising.c.a.f cacheableAdRequest) {
                return a_2.a((Activity) context, label, requestKey, cacheableAdRequest);
            }

            private int getServerExtraInt(String key, int defaultValue) {
                if (serverExtras.containsKey(key)) {
                    // A value that is present but not numeric throws NumberFormatException instead
                    // of falling back to the default.
                    return Integer.parseInt(serverExtras.get(key));
                } else {
                    return defaultValue;
                }
            }

            private int getHardTimeoutSeconds() {
                // Defaults to 45 seconds when "hard_timeout" is absent.
                return getServerExtraInt(HARD_TIMEOUT_KEY, 45);
            }

            @Override
            public void onAdapterConfigurationError() {
                bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }

            @Override
            public void invokeDelayed(c.a_2 action, int delay) {
                // The delay is passed unchanged to the helper's execution context for scheduling
                // on the UI thread.
                getExecutionContext().scheduleOnUiThread(action, delay);
            }
        };

        // Hands the callback object, which closes over the context, ad unit id, request key and
        // listener, to b_2.a along with the log.
        com.zenrolio.foundation.android.advertising.d.b_2.a(log, adapterListener);
    }

    @Override
    protected final void onInvalidate() {
        // Calls e() and then clears the field, so a second call, or a call before any request was
        // attached, does nothing.
        if (currentAdRequest != null) {
            currentAdRequest.e();
            currentAdRequest = null;
        }
    }

    /**
     * Logs the message, then reports ADAPTER_CONFIGURATION_ERROR, which requires bannerListener to
     * be set already.
     */
    private void reportConfigurationError(String errorMessage) {
        log.d(errorMessage);
        bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
    }

    protected Map<String, String> getServerExtras() {
        return serverExtras;
    }

    protected final String getLabel() {
        return label == null ? getDefaultLabel() : label;
    }

    protected String getDefaultLabel() {
        return AdUnitConfiguration.getProviderName(getMediatedAdType());
    }

    protected abstract String getAdWidthKey();

    protected abstract String getAdHeightKey();

    protected abstract String getAdUnitIdKey();

    /**
     * Returns null when the key is missing, and loadBanner treats null as a configuration error.
     */
    protected String extractAdUnitId(Map<String, String> serverExtras) {
        return (serverExtras.containsKey(getAdUnitIdKey())) ? serverExtras.get(getAdUnitIdKey()) : null;
    }

    private r extractAdSize(Map<String, String> serverExtras) {
        // Integer.parseInt throws NumberFormatException for a missing key (null) as well as for
        // text that is not numeric.
        int width = Integer.parseInt(serverExtras.get(getAdWidthKey()));
        int height = Integer.parseInt(serverExtras.get(getAdHeightKey()));
        return new r(width, height);
    }

    /**
     * Example: width "320" and height "50" return true; a width that is missing or "abc" returns
     * false. Other exception types are not caught here.
     */
    private boolean canAdSizeBeExtracted(Map<String, String> extras) {
        try {
            extractAdSize(extras);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Routes the status to the provider status once it is known, and otherwise to the log, so a
     * status set before the skip check is only logged.
     */
    protected void setCurrentStatus(String status) {
        if (adProviderStatus != null) {
            adProviderStatus.setCurrentStatus(status);
        } else {
            log.d(status);
        }
    }

    protected abstract com.zenrolio.foundation.android.advertising.c.a.f createAdRequest(Context context, r adSize, String adUnitId, r availableSpace);

    protected abstract Class<? extends AdUnitConfiguration> getMediatedAdType();

    /**
     * Static, so it holds only the MoPub listener and not the banner. It maps the three ad
     * callbacks onto that listener, and a failure is always reported as NETWORK_NO_FILL.
     */
    private static class BannerAdListenerWrapper implements j {
        private CustomEventBannerListener listener;

        public BannerAdListenerWrapper(CustomEventBannerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFailedToReceiveAd() {
            listener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
        }

        @Override
        public void onReceivedAd(View adView) {
            listener.onBannerLoaded(adView);
        }

        @Override
        public void onAdClicked() {
            listener.onBannerClicked();
        }
    }
}
