/*
 * Adapts four Google callback interfaces (task success, consent-info update failure, and
 * consent-form load success and failure) to one Kotlin Function1, so a single lambda receives
 * whichever event fires. Each override passes its argument straight to that function.
 * RemoteConfigClient uses this class as the success listener of its fetch task, wrapping a
 * FetchSuccessListener.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener
        implements OnSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Function1 callback;

    public ConsentFormListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError it) {
        Intrinsics.checkNotNullParameter(callback, "$onFailure");
        // checkNotNull throws a NullPointerException when the SDK passes a null error, so the
        // callback never receives null from here.
        Intrinsics.checkNotNull(it);
        callback.invoke(it);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm it) {
        Intrinsics.checkNotNullParameter(callback, "$onSuccess");
        Intrinsics.checkNotNull(it);
        callback.invoke(it);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError it) {
        Intrinsics.checkNotNullParameter(callback, "$onFailure");
        Intrinsics.checkNotNull(it);
        callback.invoke(it);
    }

    @Override
    public final void onSuccess(Object result) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // Unlike the other three callbacks, the result is not null-checked, so a null task result
        // reaches the callback unchanged.
        callback.invoke(result);
    }
}
