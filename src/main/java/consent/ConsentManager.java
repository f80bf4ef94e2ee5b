/*
 * Asks Google's User Messaging Platform for a consent-info update and shows the consent form,
 * logging each step as an event. requestConsent records the start time. It then either posts
 * DismissRunnable after delayMillis or marks delayElapsed at once. It builds the request
 * parameters and hands the outcome to ConsentRequestAction on success and ConsentFormCallback on
 * failure. A connectivity callback, armed by registerNetworkCallback, runs the request again on
 * the main thread when a network appears, up to maxAttempts times. showConsentForm logs the
 * placement and shows the form through ConsentFormListener, which runs the caller's callback and
 * logs the user's choice.
 */
package consent;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.debug.menu.DebugMenu;
import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;
import clock.MonotonicClock;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConsentManager {
    /**
     * Address prefixes that PolicyLinkMatcher compares VIEW intent data against; a link matches
     * when it equals an entry or continues it with '/', '?' or '#'.
     */
    public static final List<String> trustedDomains;
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final Handler handler;
    /**
     * Wait before DismissRunnable runs when requestConsent is called with showDelay true.
     */
    public final long delayMillis;
    /**
     * Upper bound on network-triggered retries, compared against attemptCount inside the network
     * callback.
     */
    public final int maxAttempts;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public ConsentForm form;
    /**
     * MonotonicClock time at which the last consent request started.
     */
    public long requestTimer;
    /**
     * Set by DismissRunnable once the delay ends, or at once by requestConsent when no delay is
     * asked for.
     */
    public boolean delayElapsed;
    /**
     * True only after a registration succeeded, so unregisterNetworkCallback calls the system at
     * most once per registration.
     */
    public boolean networkCallbackRegistered;
    public boolean sessionStarted;
    /**
     * Retries already made from the network callback; each retry adds one before calling
     * requestConsent.
     */
    public int attemptCount;

    static {
        trustedDomains = Arrays.asList(new String[]{"https://policies.google.com", "https://www.facebook.com", "https://advertising.amazon.com", "https://amazon.co.uk", "https://www.amazon.co.uk", "https://www.applovin.com", "https://developers.is.com/ironsource-mobile", "https://unity.com", "https://www.inmobi.com", "https://www.digitalturbine.com", "https://www.smaato.com", "https://vungle.com", "https://www.pangleglobal.com", "https://www.magnite.com", "https://www.mobfox.com", "https://www.mintegral.com", "https://triplelift.com", "https://pubnative.net", "https://pubmatic.com", "https://www.openx.com", "https://www.criteo.com", "https://business.safety.google", "https://www.verizon.com", "https://www.mopub.com", "https://gdpr.eu", "https://unity3d.com", "https://liftoff.io", "https://partner.oceanengine.com", "https://developers.ironsrc.com", "https://www.vendor-one.example", "http://policy.vendor-two.example", "http://policy.vendor-three.example", "https://vendor-four.example", "https://app.box.com", "https://www.vendor-four.example"});
        // Static initialisation runs once per class load, so the matcher joins the detector's
        // filters once however many managers are built.
        UnwantedStartActivityDetector unwantedStartActivityDetector = UnwantedStartActivityDetector.getInstance();
        PolicyLinkMatcher matcher = new PolicyLinkMatcher();
        unwantedStartActivityDetector.filters.add(matcher);
    }

    /**
     * Uses the activity's own lifecycle for the two dismiss observers.
     */
    public ConsentManager(ComponentActivity activity) {
        this(activity, activity.getLifecycle());
    }

    /**
     * Consent information comes from the application instance rather than the activity. The
     * handler uses the main looper, so delayed and network-triggered work runs on the main thread.
     */
    public ConsentManager(Activity activity, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(ApplicationDelegateBase.getInstance());
        this.handler = new Handler(Looper.getMainLooper());
        // 3 seconds.
        this.delayMillis = 3000L;
        this.maxAttempts = 3;
        // A request that failed is tried again when a network becomes available, at most
        // maxAttempts times.
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The connectivity callback is not delivered on the main thread, so the retry is
                // posted to the main-looper handler where requestConsent and the counters are
                // used.
                handler.post(() -> {
                    // Unregistering first keeps further network events from stacking retries; a
                    // later failure has to register again.
                    unregisterNetworkCallback();
                    // With maxAttempts 3, availability events seen at counts 0, 1 and 2 each
                    // retry; once the count reaches 3, events only unregister.
                    if (attemptCount < maxAttempts) {
                        attemptCount++;
                        requestConsent(null, false);
                    }
                });
            }
        };
        lifecycle.addObserver(new ConsentDismissAction(this, 0));
        lifecycle.addObserver(new ConsentDismissAction(this, 1));
    }

    /**
     * Throws IllegalStateException when no ConnectivityManager is available. A registration that
     * throws is ignored and leaves networkCallbackRegistered false, so a later unregister skips
     * the system call.
     */
    public final void registerNetworkCallback() {
        Object service = ContextCompat.getSystemService(this.activity, ConnectivityManager.class);
        if (service == null) {
            String message = "The service " + ConnectivityManager.class.getSimpleName() + " could not be retrieved.";
            throw new IllegalStateException(message.toString());
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) service;
        try {
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
            this.networkCallbackRegistered = true;
        } catch (Exception e) {
        }
    }

    /**
     * Logs the show event with its placement before the form appears. The listener later runs the
     * callback and logs agreed, disagreed or error on dismissal.
     */
    public final void showConsentForm(ConsentForm form, String placement, DismissCallback callback) {
        Logs.dispatchEvent(new VarargEvent("GoogleConsentFormShow", new AdParameter(placement, "placement")));
        ConsentFormListener listener = new ConsentFormListener(this, callback);
        form.show(this.activity, listener);
    }

    public final void unregisterNetworkCallback() {
        if (this.networkCallbackRegistered) {
            // The flag is cleared before the system call, so a repeat call is a no-op even if
            // unregistering throws.
            this.networkCallbackRegistered = false;
            Object service = ContextCompat.getSystemService(this.activity, ConnectivityManager.class);
            if (service == null) {
                String message = "The service " + ConnectivityManager.class.getSimpleName() + " could not be retrieved.";
                throw new IllegalStateException(message.toString());
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) service;
            try {
                connectivityManager.unregisterNetworkCallback(this.networkCallback);
            } catch (Exception e) {
            }
        }
    }

    /**
     * With showDelay true, DismissRunnable fires after 3000 ms whether or not the request has
     * finished, and it is then the one that runs the callback. With false, delayElapsed is set at
     * once and the callback is only passed on to the result handlers.
     */
    public final void requestConsent(DismissCallback callback, boolean showDelay) {
        try {
            this.requestTimer = MonotonicClock.nowMillis();
            if (showDelay) {
                DismissRunnable dismissRunnable = new DismissRunnable(this, callback);
                handler.postDelayed(dismissRunnable, this.delayMillis);
            } else {
                this.delayElapsed = true;
            }
            Logs.dispatchEvent(new VarargEvent("GoogleConsentRequest"));
            // A second reading of the clock, taken after the event is logged, is what
            // ConsentRequestAction receives as the request start.
            long requestStartTime = MonotonicClock.nowMillis();
            Intrinsics.checkNotNullExpressionValue(consentInformation, "consentInformation");
            boolean debugConsentForGoogleAds = false;
            // The debug geography is applied only when the debug menu is unlocked and the
            // DEBUG_CONSENT_FOR_EEA setting is on; otherwise the request carries no debug
            // settings.
            if (DebugMenu.isUnlocked) {
                debugConsentForGoogleAds = ApplicationDelegateBase.getSettings().getBoolean("DEBUG_CONSENT_FOR_EEA", false);
            }
            ConsentRequestParameters.Builder parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
            if (debugConsentForGoogleAds) {
                // In the UMP library, debug geography 1 is its EEA constant; it takes effect for
                // the test device id added below.
                ConsentDebugSettings.Builder debugGeography = new ConsentDebugSettings.Builder(activity).setDebugGeography(1);
                // The test device id is the upper-case MD5 hex of the Android id
                String androidId = Settings.Secure.getString(ApplicationDelegateBase.getInstance().getContentResolver(), "android_id");
                MessageDigest md = MessageDigest.getInstance("MD5");
                // Throws if the Android id is null, which aborts the request before any update is
                // asked for.
                Intrinsics.checkNotNull(androidId);
                Charset forName = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                byte[] bytes = androidId.getBytes(forName);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] digest = md.digest(bytes);
                StringBuilder hex = new StringBuilder();
                Intrinsics.checkNotNull(digest);
                for (byte b : digest) {
                    // OR-ing 256 forces three hex digits, and the last two are kept, so every byte
                    // gives exactly two characters. Example: 0x0A becomes 0x10A, "10a", then "0a";
                    // -1 becomes 0x1FF, "1ff", then "ff".
                    String hexString = Integer.toHexString(b & 0xFF | 256);
                    Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
                    String substring = hexString.substring(1, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    hex.append(substring);
                }
                String stringBuilder = hex.toString();
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
                Locale aDefault = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(aDefault, "getDefault(...)");
                // A 16-byte MD5 digest yields 32 hex characters, upper-cased here before being
                // passed to addTestDeviceHashedId.
                String upperCase = stringBuilder.toUpperCase(aDefault);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                ConsentDebugSettings.Builder testDeviceHashedId = debugGeography.addTestDeviceHashedId(upperCase);
                ConsentDebugSettings debugSettings = testDeviceHashedId.build();
                parameters.setConsentDebugSettings(debugSettings);
            }
            ConsentRequestParameters consentRequestParameters = parameters.build();
            Intrinsics.checkNotNullExpressionValue(consentRequestParameters, "build(...)");
            ConsentRequestAction onSuccess = new ConsentRequestAction(requestStartTime, this, callback);
            ConsentFormCallback onError = new ConsentFormCallback(this, callback, 0);
            // Only one of the two listeners runs for a given request: success goes to
            // ConsentRequestAction with the start time, failure goes to ConsentFormCallback with
            // the error.
            consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, () -> onSuccess.invoke(), error -> onError.invoke(error));
        } catch (Throwable thrown) {
            // Checked exceptions such as the one MessageDigest.getInstance declares leave
            // requestConsent unchanged, without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
