/*
 * Runs one of three AdMobBannerAdView actions chosen by kind, so a single Runnable class can serve
 * several posted callbacks.
 */
package com.zenrolio.foundation.advertising.admob.banner;

public final class AdMobBannerCallbackTask implements Runnable {
    public final int kind;
    public final AdMobBannerAdView view;

    public AdMobBannerCallbackTask(AdMobBannerAdView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AdMobBannerAdView view = this.view;
        // 0 starts the view, 1 handles a failed load, and every other value, not only 2, runs the
        // network-available handler.
        switch (kind) {
            case 0:
                AdMobBannerAdView.invokeInternalStart(view);
                return;
            case 1:
                AdMobBannerAdView$adLoadCallback$1.runAdFailedToLoad(view);
                return;
            default:
                AdMobBannerAdView$networkCallback$1.runAvailable(view);
        }
    }
}
