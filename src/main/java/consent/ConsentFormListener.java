package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.logging2.Logs;
import app.usage.VarargEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final DismissCallback callback;
    public final ConsentManager owner;

    public ConsentFormListener(ConsentManager consentManager, DismissCallback dismissCallback) {
        this.callback = dismissCallback;
        this.owner = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        VarargEvent event;
        ConsentManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        DismissCallback dismissCallback = this.callback;
        // The callback runs first, whether or not the form failed.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
        if (error != null) {
            Logs.dispatchEvent(new VarargEvent("GoogleConsentFormErrorShow"));
        } else {
            // Reads the default preferences file: one digit per purpose, "1" for consent. A missing
            // IABTCF_PurposeConsents key defaults to "0", so it is logged as disagreed, the same as
            // an explicit refusal of every purpose ("0000000000").
            String string = manager.activity.getSharedPreferences(manager.activity.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "0");
            if (string.contains("1")) {
                event = new VarargEvent("GoogleConsentFormAgreed");
            } else {
                event = new VarargEvent("GoogleConsentFormDisagreed");
            }
            Logs.dispatchEvent(event);
        }
    }
}
