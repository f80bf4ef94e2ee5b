/*
 * Singleton that keeps one interstitial ad unit loaded and lets callers show it one at a time. The
 * constructor installs a listener on the unit. loadAd starts a request guarded by a timeout
 * action, and a load cancels that action and marks the ad ready. An error or a dismissal schedules
 * the next load, and showAd admits one caller listener until the ad is dismissed or fails. Delayed
 * actions run through the execution context, and each new schedule cancels the one held in
 * pendingAction.
 */
package com.zenrolio.foundation.advertising.provider;

import c.a_2;

import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

public class InterstitialAds {

    /**
     * Receives the outcome of a single showAd call; the controller drops it after onDismiss or
     * onError.
     */
    public static interface OnAdShowListener {
        public void onDisplay();

        public void onError(String reason);

        public void onDismiss();
    }

    /**
     * No-op listener for callers that do not need the outcome, since showAd rejects null.
     */
    public static final OnAdShowListener NullOnAdShowListener = new OnAdShowListener() {
        @Override
        public void onDisplay() {
        }

        @Override
        public void onError(String reason) {
        }

        @Override
        public void onDismiss() {
        }
    };

    /**
     * Set once by initializeWithoutStart; later calls keep the first instance.
     */
    private static InterstitialAds m_Instance;
    private static final f log = h.b(InterstitialAds.class.getSimpleName());
    /**
     * Applied at construction and whenever a setter receives 0.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;
    private static final int DEFAULT_RETRY_DELAY_SECONDS = 15;

    private BaseInterstitialAdUnit interstitialAdUnit;
    /**
     * The one delayed action, either a timeout or a reload, currently scheduled; it is replaced on
     * each schedule.
     */
    private a_2 pendingAction;
    /**
     * The controller's own view of readiness, reported by isAdLoaded. showAd checks the unit's
     * isAdLoaded instead.
     */
    private boolean adLoaded;
    private int retryDelaySeconds;
    private int timeoutSeconds;
    private int adRequests;
    private final com.zenrolio.foundation.f.c.a.a_2 executionContext;
    /**
     * Non-null while a shown ad's caller awaits display, dismissal or an error. It also blocks a
     * second showAd.
     */
    private OnAdShowListener currentAdShowListener;

    private InterstitialAds(BaseInterstitialAdUnit interstitialAdUnit, com.zenrolio.foundation.f.c.a.a_2 executionContext) {
        this.interstitialAdUnit = interstitialAdUnit;
        this.executionContext = executionContext;
        setRetryDelaySeconds(DEFAULT_RETRY_DELAY_SECONDS);
        setTimeoutSeconds(DEFAULT_TIMEOUT_SECONDS);

        // The listener closes over this instance's fields, so every unit event updates the state
        // held here.
        this.interstitialAdUnit.setListener(new InterstitialAdUnitListener() {
            @Override
            public void onDisplay() {
                if (currentAdShowListener == null) {
                    log.d("Ad being displayed with no listener attached");
                } else {
                    currentAdShowListener.onDisplay();
                }
            }

            @Override
            public void onDismiss() {
                // Cleared before the reload so that isAdLoaded turns false as soon as the ad
                // closes.
                adLoaded = false;
                if (currentAdShowListener == null) {
                    log.d("Ad being dismissed with no listener attached");
                } else {
                    currentAdShowListener.onDismiss();
                    currentAdShowListener = null;
                }

                // Reloads after a 1 second delay rather than at once; schedulePendingAction
                // cancels whatever was pending.
                schedulePendingAction(new a_2() {

                    @Override
                    public void Invoke() {
                        loadAd();
                    }
                }, 1);
            }

            @Override
            public void onLoad() {
                // Cancels the timeout set by loadAd so a finished load is not restarted.
                cancelPendingAction();
                adLoaded = true;
            }

            @Override
            public void onError(String error) {
                cancelPendingAction();
                // An error with no caller waiting, such as a failed background load, only
                // schedules the retry below after retryDelaySeconds, 15 by default.
                if (currentAdShowListener != null) {
                    currentAdShowListener.onError(error);
                    currentAdShowListener = null;
                }

                schedulePendingAction(new a_2() {

                    @Override
                    public void Invoke() {
                        loadAd();
                    }
                }, retryDelaySeconds);
            }
        });
    }

    @Deprecated
    public static void initialize(BaseInterstitialAdUnit interstitialAdUnit, com.zenrolio.foundation.f.c.a.a_2 executionContext) {
        // Same as initializeWithoutStart followed by start, so loading begins at once.
        initializeWithoutStart(interstitialAdUnit, executionContext).start();
    }

    public static InterstitialAds initializeWithoutStart(BaseInterstitialAdUnit interstitialAdUnit, com.zenrolio.foundation.f.c.a.a_2 executionContext) {
        // A second call ignores its arguments, only logs, and returns the existing instance.
        if (m_Instance == null) {
            m_Instance = new InterstitialAds(interstitialAdUnit, executionContext);
        } else {
            log.d("Attempting to re-initialize interstitial ads!");
        }

        return m_Instance;
    }

    public static InterstitialAds getInstance() {
        // Null until initializeWithoutStart has run.
        return m_Instance;
    }

    @Deprecated
    public static void cleanForUnitTesting() {
        m_Instance = null;
    }

    public String getMediatedAdType() {
        return this.interstitialAdUnit.getMediatedAdType();
    }

    /**
     * Starts loading interstitial ads; kept separate from initializeWithoutStart.
     */
    public void start() {
        loadAd();
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        // Zero selects the default, so setTimeoutSeconds(0) gives 30. Negative values are stored
        // as given.
        this.timeoutSeconds = timeoutSeconds == 0 ? DEFAULT_TIMEOUT_SECONDS : timeoutSeconds;
    }

    public void setRetryDelaySeconds(int retryDelaySeconds) {
        // Zero selects the default, so setRetryDelaySeconds(0) gives 15.
        this.retryDelaySeconds = retryDelaySeconds == 0 ? DEFAULT_RETRY_DELAY_SECONDS : retryDelaySeconds;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void showAd(OnAdShowListener listener) {
        // Fails fast on null because the listener is stored and called back later.
        if (listener == null)
            throw new NullPointerException("Listener cannot be null");

        // Only one caller may hold the ad. A second caller gets onError synchronously, and the
        // first keeps its listener.
        if (currentAdShowListener != null) {
            // another caller is attempting to show the same ad
            log.d("Another caller is attempting to show the same interstitial ad!");
            listener.onError("Ad is already being shown");
        } else {
            // Readiness comes from the unit, not from adLoaded. The listener is stored before
            // showAd so that callbacks fired during that call reach it.
            if (interstitialAdUnit.isAdLoaded()) {
                currentAdShowListener = listener;
                interstitialAdUnit.showAd();
            } else {
                // This caller is not stored, so it can try again later.
                listener.onError("Ad is not loaded yet");
            }
        }
    }

    private void schedulePendingAction(a_2 pendingAction, float delaySeconds) {
        cancelPendingAction();
        this.pendingAction = pendingAction;
        // Converts seconds to milliseconds and truncates, so 1 becomes 1000 and 30 becomes 30000.
        executionContext.a(pendingAction, (int) (delaySeconds * 1000));
    }

    private void cancelPendingAction() {
        // Nothing is cancelled before the first schedule.
        if (pendingAction != null) {
            executionContext.b(pendingAction);
        }
    }

    private void loadAd() {
        // Resets readiness and drops any pending action before a new request.
        adLoaded = false;
        cancelPendingAction();
        // A caller still holding the ad loses its listener here and receives no dismiss or error
        // callback.
        if (currentAdShowListener != null) {
            // previous ad is being shown, or another ad is attempting to show
            // the same ad unit
            log.d("Attempting to load next interstitial while previous is being displayed!");
            currentAdShowListener = null;
        }

        // Timeout guard: if neither onLoad nor onError arrives within timeoutSeconds, 30 by
        // default, the load restarts. That restart arms a fresh timeout, so loading repeats until
        // the unit answers.
        schedulePendingAction(new a_2() {

            @Override
            public void Invoke() {
                log.c("Timed out attempting to load ad for %s", interstitialAdUnit.getName());
                loadAd();
            }

        }, timeoutSeconds);
        adRequests++;
        // The request goes out after the timeout is armed, so a synchronous onLoad or onError
        // still finds that action to cancel.
        interstitialAdUnit.loadAd();
    }
}
