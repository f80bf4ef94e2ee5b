/*
 * Logs a GooglePrivacyFormErrorShow event carrying the error message when a consent form closes
 * with an error; a dismissal with a null error logs nothing.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormErrorListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            String errorMessage = error.getMessage();
            // The Kotlin intrinsic throws if the error has no message, so such an error stops
            // before any event is sent.
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getMessage(...)");
            Logs.dispatchEvent(new VarargEvent("GooglePrivacyFormErrorShow", new AdParameter(errorMessage, "error")));
        }
    }
}
