/*
 * Holds the application's PreferenceStore, fetched once at class initialisation; LifecycleHelper
 * keeps its session flags there.
 */
package app.logging2;

import app.prefs.PreferenceStore;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

public abstract class SessionState {
    public static boolean initialized;
    public static final PreferenceStore prefs = ApplicationDelegateBase.getSettings();
}
