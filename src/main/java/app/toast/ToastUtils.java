package app.toast;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastUtils {
    public static long appStartMillis = 0L;
    public static boolean toastsEnabled = false;
    public static boolean debugToasts = false;

    public static void showToast(ApplicationDelegateBase application, String message) {
        // Duration 0 is Toast.LENGTH_SHORT; makeText needs a thread with a Looper.
        Toast.makeText(application, message, 0).show();
    }

}
