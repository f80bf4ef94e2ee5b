/*
 * Wrappers for three platform queries: past process exit reasons, deleting a content URI and the
 * SDK extension version for a fixed id.
 */
package app.haptics;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SystemApis {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int deleteUri(ContentResolver contentResolver, Uri uri) {
        // Returns the row count the provider reports deleted; no extras bundle is passed.
        return contentResolver.delete(uri, null);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
