/*
 * Handles a tap on a list of experiment values. The tapped position picks a value from the
 * experiment's keys, and that value is saved under the stored key. The experiment's debug-menu
 * entries are then removed and the app's launch activity is started again.
 */
package app.abtest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;


import experiments.Experiment;

public final class ConfigItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final Experiment config;
    public final String key;
    public final ListView listView;

    public ConfigItemClickListener(Experiment experiment, String str, ListView listView2, FragmentActivity activity) {
        config = experiment;
        key = str;
        listView = listView2;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes getKeys() directly, so the list rows must appear in the same order as
        // the keys.
        config.state.putString(key, (String) config.getKeys().get(i));
        ExperimentRegistry.unregisterPreferences(config);
        // Restart the app so the chosen value takes effect
        Intent launchIntentForPackage = listView.getContext().getPackageManager().getLaunchIntentForPackage(listView.getContext().getPackageName());
        // If the package has no launch intent, the value stays saved but nothing is restarted.
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntentForPackage.putExtra("allow_start_activity", true);
            activity.startActivity(launchIntentForPackage);
        }
    }
}
