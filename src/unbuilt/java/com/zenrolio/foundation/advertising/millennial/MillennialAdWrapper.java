/*
 * Millennial inline ad view that picks the SDK ad size from a requested size, issues requests and
 * redelivers every SDK callback through the execution context's UI-thread scheduler. The
 * constructor turns desiredAdSize into request metadata. setListener wraps the caller's listener
 * so each callback becomes a scheduled action. getAd pushes the site ID to the SDK and then
 * requests with the stored metadata.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.annotation.SuppressLint;
import android.content.Context;

import c.a_2;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.j.r;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMException;

@SuppressLint("ViewConstructor")
public class MillennialAdWrapper extends InlineAdView {
    /**
     * Built once in the constructor and reused for every request, so the ad size is fixed for the
     * view's lifetime.
     */
    private final InlineAd.InlineAdMetadata inlineAdMetadata;
    private final IAdExecutionContext IAdExecutionContext;

    protected MillennialAdWrapper(Context context, IAdExecutionContext IAdExecutionContext, String siteId, r desiredAdSize) {
        super(context, siteId);
        this.IAdExecutionContext = IAdExecutionContext;

        // Defaults to BANNER. LEADERBOARD is picked when desiredAdSize.a accepts ADSIZE_728x90,
        // and FULL_BANNER when it accepts ADSIZE_468x60 or ADSIZE_600x90, with the checks made in
        // that order.
        InlineAd.AdSize adSize = InlineAd.AdSize.BANNER;
        if (desiredAdSize.a(AdUnitConfiguration.ADSIZE_728x90)) {
            adSize = InlineAd.AdSize.LEADERBOARD;
        } else if (desiredAdSize.a(AdUnitConfiguration.ADSIZE_468x60) || desiredAdSize.a(AdUnitConfiguration.ADSIZE_600x90)) {
            adSize = InlineAd.AdSize.FULL_BANNER;
        }

        inlineAdMetadata = new InlineAd.InlineAdMetadata().setAdSize(adSize);
        b_2.a(this, desiredAdSize);
    }

    public static MillennialAdWrapper createMillennial(Context context, IAdExecutionContext executionContext, String siteId, r desiredAdSize) {
        MillennialAdWrapper.ensureInitialized();
        return new MillennialAdWrapper(context, executionContext, siteId, desiredAdSize);
    }

    @Override
    public void setListener(final InlineAd.InlineListener inlineListener) {
        // Every callback is delivered through the UI-thread scheduler rather than directly from
        // the SDK's call.
        super.setListener(new RequestListenerWrapper(inlineListener));
    }

    public void getAd() {
        // The site ID lives in the SDK's global app info, so each request uses whatever ID was set
        // last by any wrapper.
        MMSDKHelper.setSiteId(getSiteId());
        request(inlineAdMetadata);
        // Color 0 is fully transparent. It is set again on success, just before relayout.
        setBackgroundColor(0);
    }

    /**
     * Returns null here, so getAd sets a null site ID unless a subclass overrides this.
     */
    protected String getSiteId() {
        return null;
    }

    /**
     * An inner class, so callbacks can reach the enclosing view and its execution context. Each
     * method captures its arguments as finals and posts an action, and the wrapped listener runs
     * only when that action runs.
     */
    private class RequestListenerWrapper implements InlineAd.InlineListener {
        private final InlineAd.InlineListener inlineListener;

        public RequestListenerWrapper(InlineAd.InlineListener inlineListener) {
            this.inlineListener = inlineListener;
        }

        @Override
        public void onRequestSucceeded(final InlineAd inlineAd) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    // The view is made transparent and relayout is requested before the listener
                    // hears of success.
                    setBackgroundColor(0);
                    requestLayout();
                    inlineListener.onRequestSucceeded(inlineAd);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onRequestFailed(final InlineAd inlineAd, final InlineAd.InlineErrorStatus inlineErrorStatus) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onRequestFailed(inlineAd, inlineErrorStatus);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onClicked(final InlineAd inlineAd) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onClicked(inlineAd);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onResize(final InlineAd inlineAd, final int i, final int i1) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onResize(inlineAd, i, i1);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onResized(final InlineAd inlineAd, final int i, final int i1, final boolean b) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onResized(inlineAd, i, i1, b);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onExpanded(final InlineAd inlineAd) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onExpanded(inlineAd);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onCollapsed(final InlineAd inlineAd) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onCollapsed(inlineAd);
                }
            };

            scheduleOnUiThread(action);
        }

        @Override
        public void onAdLeftApplication(final InlineAd inlineAd) {
            a_2 action = new a_2() {
                @Override
                public void Invoke() {
                    inlineListener.onAdLeftApplication(inlineAd);
                }
            };

            scheduleOnUiThread(action);
        }

        private void scheduleOnUiThread(a_2 action) {
            IAdExecutionContext.scheduleOnUiThread(action);
        }
    }

    public void destroy() {

    }

    public static String formatFailureMessage(MMException e) {
        return e.toString();
    }

    private static boolean initialized;

    protected static void ensureInitialized() {
        if (!initialized) {
            initialized = true;
        }
    }
}
