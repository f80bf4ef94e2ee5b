/*
 * Routes clicks on debug-menu preferences to one of three actions. It can open the events debug
 * screen, offer a locale override in a dialog, or raise the stored launch count and show it in the
 * preference summary.
 */
package activityhelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.LocalizedActivity;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;

import app.debug.menu.DebugLocaleItemListener;
import app.debug.menu.DebugMenuListener;
import app.debug.menu.EventsDebugMenuFragment;
import app.debug.menu.PreferenceClickHandler;
import app.launch.LaunchCounter;

import kotlin.jvm.internal.Intrinsics;

import zenvetec.mirror.pro.R;

/**
 * One instance serves the debug menu's click and change callbacks; the constructor's kind picks
 * which branch each method takes.
 */
public final class ActionHandler implements PreferenceClickHandler, DebugMenuListener {
    /**
     * Values 5 and 6 select the events-screen and locale-dialog branches; every other value falls
     * to the launch-count branch.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPreferenceClick(FragmentActivity fragment, Preference preference) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 1>");
                // Only a LocalizedActivity host gets the swap into fragment_container, and any
                // other host leaves the click with no effect. The back stack entry lets Back
                // restore the replaced fragment.
                if (fragment instanceof LocalizedActivity) {
                    fragment.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new EventsDebugMenuFragment())
                            .addToBackStack(null)
                            .commit();
                }
                return;

            case 6:
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 1>");
                // The layout is inflated without a parent so the dialog hosts it, and the list is
                // looked up inside this inflated view after show().
                View view = LayoutInflater.from(fragment).inflate(R.layout.redist_locale_override_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(fragment)
                        .setTitle("Select locale to override")
                        .setView(view)
                        .show();
                ListView listView = (ListView) view.findViewById(R.id.list_view);
                listView.setAdapter(new ArrayAdapter(fragment, android.R.layout.simple_list_item_1, DebugMenuFragment.supportedLocales));
                // The rows are the entries of DebugMenuFragment.supportedLocales in order, and the
                // tap listener is given the open dialog and its view.
                listView.setOnItemClickListener(new DebugLocaleItemListener(view, fragment, dialog));
                return;

            default:
                // Raises the stored launch count by one, then shows the count read back.
                Intrinsics.checkNotNullParameter(preference, "preference");
                LaunchCounter counter = ApplicationDelegateBase.getInstance().settingsManager;
                if (counter != null) {
                    // putInt takes the value first and the key second. If getLaunchCount() returns
                    // 3, then 4 is written under launchCountKey().
                    counter.storage.putInt(counter.getLaunchCount() + 1, counter.keys.launchCountKey());
                }
                // With no settingsManager nothing is stored, and string concatenation prints the
                // summary as "Current session count: null".
                preference.setSummary("Current session count: " + (counter != null ? Integer.valueOf(counter.getLaunchCount()) : null));
        }
    }
}
