/*
 * Adds an ad banner and a consent flow to an activity. initConsentAndAds runs once per instance
 * and asks ConsentManager for consent. In the callback it records the answer, builds the ad
 * controller through initAds, starts the ads SDK and calls the onAdsInitialized hook. initAds can
 * be rerun, as refreshAds does, and tears down any earlier controller first. Pause, resume and
 * destroy are forwarded to the controller and skipped while it is null, which holds until consent
 * is answered or whenever ads are off.
 */
package zenvetec.mirror;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zenrolio.consent.ConsentCallback;
import com.zenrolio.consent.ConsentManager;
import com.zenrolio.foundation.analytics.logging.UsageLogger;
import com.zenrolio.foundation.android.advertising.integration.AdHost;
import com.zenrolio.foundation.android.config.AdConfigFactory;
import com.zenrolio.foundation.config.AdConfig;

import zenvetec.mirror.ads.AdController;
import zenvetec.mirror.ads.AdType;
import zenvetec.mirror.ads.AdsManager;
import zenvetec.mirror.pro.R;
import zenvetec.mirror.utils.AdSettings;

public abstract class BaseAdsActivity extends BaseActivity {

    /**
     * Null until initAds runs with ads enabled, and reset to null on each rebuild.
     */
    private AdController adController;
    /**
     * Set before the consent request is made, so a repeat call during the asynchronous request
     * also returns early.
     */
    private boolean adsInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initAds() {
        // The frame is shown or hidden at the end whatever the outcome, and emptied when an old
        // controller is torn down.
        FrameLayout adFrame = (FrameLayout) findViewById(R.id.ads);

        boolean useAds = shouldShowAds();

        // Teardown goes in this order: hide, destroy, remove its views from the frame, then forget
        // it. This way a rerun never leaves two ad views in the frame.
        if (adController != null) {
            adController.updateAdDisplayState(false);
            adController.destroy();
            adFrame.removeAllViews();
            adController = null;
        }
        if (useAds) {
            final AdHost adHost = new AdHost(BaseAdsActivity.this, adFrame, 0, 0);
            // An anonymous subclass that hands the controller this activity's usageLogger.
            adController = new AdController(BaseAdsActivity.this, adHost, AdSettings.getInstance().getAdUnits()) {
                @Override
                protected UsageLogger getUsageLogger() {
                    return usageLogger;
                }
            };
            // The config is applied right after construction and before the load listener is set.
            applyAdConfig();
            adController.setOnAdLoadedListener(new AdController.OnAdLoadedListener() {
                @Override
                public void onAdLoaded() {
                    // When an ad loads, the header is made invisible rather than gone, so it keeps
                    // its space. Layouts without a header skip this.
                    View header = findViewById(R.id.header);
                    if (header != null) {
                        header.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        adFrame.setVisibility(useAds ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void refreshAds() {
        initAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeAds();
    }

    public void pauseAds() {
        updateAdState(false);
    }

    public void resumeAds() {
        updateAdState(true);
    }

    @Override
    protected void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }

    private void updateAdState(boolean isVisible) {
        if (adController != null) {
            adController.updateAdDisplayState(isVisible);
        }
    }

    protected void applyAdConfig() {
        if (adController != null) {
            adController.configureAds(getAdConfig());
        }
    }

    public AdConfig getAdConfig() {
        return AdConfigFactory.create(this);
    }

    @Override
    public void onBackPressed() {
        // If the default back handling throws IllegalStateException, the activity finishes through
        // supportFinishAfterTransition instead.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            super.supportFinishAfterTransition();
        }
    }

    protected void initConsentAndAds() {
        if (adsInitialized) {
            return;
        }

        adsInitialized = true;
        ConsentManager consentManager = ConsentManager.getInstance();
        // Test devices are registered before configure and requestConsent are called.
        consentManager.setTestDevices(new String[]{"5F603A7299ADB0A52D8CD514ADFEFF2E", "F8046E28457AFCEA1A7DD4110648C6B0"}, true);
        consentManager.configure(MirrorApplication.getConsentConfig().getPublisherId(), MirrorApplication.getConsentConfig().getPrivacyPolicyUrl());
        consentManager.requestConsent(this, new ConsentCallback() {
            @Override
            public void onConsentResult(boolean hasConsented) {
                // onConsentGranted runs only on a yes, while setConsentGranted stores the answer
                // either way.
                if (hasConsented) {
                    MirrorApplication.getConsentTracker().onConsentGranted();
                }
                MirrorApplication.getConsentTracker().setConsentGranted(hasConsented);
                // Ads start whether or not consent was given; the answer reaches the rest of the
                // app only through the tracker.
                startAdsSdk();
                // The privacy item appears only when the consent manager reports that consent is
                // required, letting the user reopen the dialog.
                if (ConsentManager.getInstance().isConsentRequired()) {
                    showPrivacyMenuItem();
                }
                onAdsInitialized();
            }
        });
    }

    private void startAdsSdk() {
        // resumeAds follows initAds because onResume may already have run while the controller was
        // null, and the new controller would otherwise never be marked visible.
        initAds();
        resumeAds();
        // The SDK starts only when ads are shown; otherwise initAds above has already hidden the
        // frame.
        if (shouldShowAds()) {
            AdsManager.initialize(this, usageLogger, AdType.ALL);
            AdsManager.getInstance().start(AdType.ALL);
        }
    }

    @Optional
    @OnClick(R.id.privacy_menu_item)
    public void onPrivacyMenuItemClick() {
        ConsentManager.getInstance().showConsentDialog(this);
    }

    protected void showPrivacyMenuItem() {
        View privacyMenuItem = findViewById(R.id.privacy_menu_item);
        if (privacyMenuItem != null) {
            privacyMenuItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A hook called once consent is answered and ads are set up; it is empty by default.
     */
    protected void onAdsInitialized() {
    }
}
