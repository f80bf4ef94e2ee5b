package ads;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;

import app.advertising.logging.LoggingInterstitialAdShowListener;

public final class ExitAppListener extends LoggingInterstitialAdShowListener {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> exitCallback;

    public ExitAppListener(kotlin.jvm.functions.Function0<kotlin.Unit> exitCallback, AdMobInterstitialAdConfiguration interstitialAdConfiguration) {
        // "ExitApp" is the placement name given to the logging listener.
        super("ExitApp", interstitialAdConfiguration);
        this.exitCallback = exitCallback;
    }

    @Override
    public final void onDisplay(AdInfo adInfo) {
        // Each handler calls super first, so logging happens before the exit callback. The screen
        // is left once: as the ad shows, or on an error; the dismiss after a display only logs.
        super.onDisplay(adInfo);
        this.exitCallback.invoke();
    }

    @Override
    public final void onError(String error, AdInfo adInfo) {
        super.onError(error, adInfo);
        this.exitCallback.invoke();
    }
}
