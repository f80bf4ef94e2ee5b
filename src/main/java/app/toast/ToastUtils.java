/*
 * Shows short toasts through the application context. The three static fields hold the app start
 * time and two toast switches, and showToast itself reads none of them.
 */
package app.toast;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastUtils {
    public static long appStartMillis = 0L;
    public static boolean toastsEnabled = false;
    public static boolean debugToasts = false;

    public static void showToast(ApplicationDelegateBase application, String message) {
        // makeText needs a thread with a Looper.
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }

}
