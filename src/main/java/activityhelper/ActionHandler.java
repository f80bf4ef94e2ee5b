package activityhelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.preference.Preference;

import app.billing.GooglePlayInAppStore;
import app.billing.ShowErrorRunnable;
import app.billing.ShowMessageRunnable;
import app.debug.menu.DebugLocaleItemListener;
import app.debug.menu.DebugMenuListener;
import app.debug.menu.EventsDebugMenuFragment;
import app.debug.menu.PreferenceClickHandler;
import app.launch.LaunchCounter;
import app.tasks.AppDialog;
import app.tasks.AppDialogBuilder;
import callbacks.Callback;
import lambda.Checks;
import purchases.ConsumeCallback;
import purchases.PurchaseResult;

import com.zenrolio.foundation.advertising.admob.AdMobProviderInitializer;
import com.zenrolio.foundation.advertising.admob.appopen.AppOpenAdManager;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.LocalizedActivity;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.s0_2;

import zenvetec.mirror.pro.R;

/**
 * One instance serves many callback interfaces; the constructor's kind picks which branch each
 * method takes, so the same kind value decides the behaviour of every method called on it.
 */
public final class ActionHandler implements Callback, PreferenceClickHandler, DebugMenuListener, ConsumeCallback, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, FirebaseAppLifecycleListener, OnSuccessListener {

    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a Context, or the cast throws ClassCastException. Kinds 18, 19 and 20
     * map to b, c and d; every other kind, including unknown ones, falls through to a.
     */
    public final String getComponentName(Object context) {
        int kind = this.kind;
        Context appContext = (Context)context;
        switch (kind) {
            case 18:
                String auth = FirebaseCommonRegistrar.b(appContext);
                return auth;

            case 19:
                String auth2 = FirebaseCommonRegistrar.c(appContext);
                return auth2;

            case 20:
                String auth3 = FirebaseCommonRegistrar.d(appContext);
                return auth3;

            default:
                String auth4 = FirebaseCommonRegistrar.a(appContext);
                return auth4;

        }
    }

    @Override
    public final Object apply(Object report) {
        // A value that is not a CrashlyticsReport fails the cast with ClassCastException.
        Object auth = DataTransportCrashlyticsReportSender.a((CrashlyticsReport)report);
        return auth;
    }

    /**
     * Both parameters are checked for null even though the token is never used. A response code of
     * 0 counts as success; any other code reports failure with the full result text.
     */
    public final void onConsumeResult(PurchaseResult billingResult, String purchaseToken) {
        boolean debugMode = GooglePlayInAppStore.debugMode;
        Checks.checkNotNullParameter(billingResult, "billingResult");
        Checks.checkNotNullParameter(purchaseToken, "<anonymous parameter 1>");
        if (billingResult.responseCode == 0) {
            ShowMessageRunnable auth2 = new ShowMessageRunnable(ApplicationDelegateBase.getInstance(), "Successfully consumed the purchase, please restart the app", 0);
            // Posting through a main-looper Handler runs the message on the UI thread whatever
            // thread delivers this result.
            Handler auth3 = new Handler(Looper.getMainLooper());
            auth3.post(auth2);
        } else {
            String auth4 = "Failed to consume the purchase, result = " + billingResult;
            ShowErrorRunnable auth5 = new ShowErrorRunnable(ApplicationDelegateBase.getInstance(), auth4, 0);
            Handler auth6 = new Handler(Looper.getMainLooper());
            auth6.post(auth5);
        }
    }

    @Override
    public final void onPreferenceClick(FragmentActivity fragment, Preference preference) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                AdMobProviderInitializer.onDebugMenuClick(fragment, preference);
                return;

            case 3:
                AppOpenAdManager.onShowAdDebugClick(fragment, preference);
                return;

            case 5:
                Checks.checkNotNullParameter(preference, "<anonymous parameter 1>");
                // Only a LocalizedActivity gets the events menu; for any other activity the click
                // does nothing.
                if (fragment instanceof LocalizedActivity) {
                    FragmentManager auth3 = ((LocalizedActivity)fragment).getSupportFragmentManager();
                    Checks.checkNotNullExpressionValue(auth3, "getSupportFragmentManager(...)");
                    a_2 auth4 = new a_2(auth3);
                    auth4.f(new EventsDebugMenuFragment(), R.id.fragment_container);
                    auth4.c();
                    auth4.i(false);
                }
                return;

            case 6:
                Checks.checkNotNullParameter(preference, "<anonymous parameter 1>");
                View auth7 = LayoutInflater.from(fragment).inflate(R.layout.redist_locale_override_dialog, null);
                // The dialog is shown before the list is filled, and the item listener is given
                // the dialog, the inflated view and the activity.
                AppDialogBuilder auth5 = new AppDialogBuilder(fragment);
                auth5.setTitle("Select locale to override");
                auth5.setView(auth7);
                AppDialog auth6 = auth5.show();
                ListView listView2 = (ListView)auth7.findViewById(R.id.list_view);
                ArrayAdapter arrayAdapter3 = new ArrayAdapter(fragment, 17367043, DebugMenuFragment.supportedLocales);
                listView2.setAdapter(arrayAdapter3);
                DebugLocaleItemListener debugLocaleItemListener4 = new DebugLocaleItemListener(auth7, fragment, auth6);
                listView2.setOnItemClickListener(debugLocaleItemListener4);
                return;

            default:
                // Raises the stored launch count by one, then shows the count. When
                // settingsManager is not a LaunchCounter nothing is saved and the text reads
                // "Current session count: null".
                Checks.checkNotNullParameter(preference, "preference");
                Object settings = ApplicationDelegateBase.getInstance().settingsManager;
                LaunchCounter counter = settings instanceof LaunchCounter ? (LaunchCounter)settings : null;
                if (counter != null) {
                    int i4 = counter.getLaunchCount();
                    int i5 = i4 + 1;
                    String launchCountKey = counter.keys.getLaunchCountKey();
                    counter.storage.saveLaunchCount(i5, launchCountKey);
                }
                String auth9 = "Current session count: ";
                // The count is read again rather than reusing i5, so the text shows whatever
                // getLaunchCount returns after the save, e.g. 3 saved as 4 shows 4 if the read
                // sees the new value.
                Object settings2 = ApplicationDelegateBase.getInstance().settingsManager;
                LaunchCounter counter2 = settings2 instanceof LaunchCounter ? (LaunchCounter)settings2 : null;
                Integer count;
                if (counter2 != null) {
                    count = Integer.valueOf(counter2.getLaunchCount());
                } else {
                    count = null;
                }
                String mathString = auth9 + count;
                preference.w(mathString);
                return;

        }
    }

    @Override
    public final void onSuccess(Object result) {
        s0_2.a((AppSetIdInfo)result);
    }

    @Override
    public final Task then(Object object) {
        // Kind 23 expects a ConfigContainer; any other kind expects a FetchResponse, and a
        // mismatched object throws ClassCastException.
        int kind = this.kind;
        Task auth;
        switch (kind) {
            case 23:
                auth = FirebaseRemoteConfig.c((ConfigContainer)object);
                return auth;

            default:
                auth = FirebaseRemoteConfig.b((ConfigFetchHandler.FetchResponse)object);
                return auth;

        }
    }
}
