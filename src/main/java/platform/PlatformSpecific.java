package platform;

import android.content.pm.ApplicationInfo;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import locator.ServiceLocator;

/**
 * The Android platform's services; debug means the app is built debuggable.
 */
public final class PlatformSpecific extends ServiceLocator {
    public boolean isDebug() {
        return (ApplicationDelegateBase.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
