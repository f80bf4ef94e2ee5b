/*
 * Runnable that, each time it runs, passes the held view to the static
 * PreferencesRecyclerView.refresh.
 */
package app.preferences;

import com.zenrolio.foundation.android.userinteraction.preference.PreferencesRecyclerView;

public final class PreferencesRefreshTask implements Runnable {
    public final PreferencesRecyclerView view;

    public PreferencesRefreshTask(PreferencesRecyclerView view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreferencesRecyclerView.refresh(this.view);
    }
}
