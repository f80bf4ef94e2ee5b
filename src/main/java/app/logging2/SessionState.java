package app.logging2;

import app.settings.PreferenceStore;

/**
 * Holds the shared preference store behind the session flags.
 */
public abstract class SessionState {
    public static boolean initialized;
    public static final PreferenceStore prefs = new PreferenceStore();
}
