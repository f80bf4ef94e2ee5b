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
        Experiment experiment = config;
        String str = key;
        ListView listView2 = listView;
        Activity activity2 = activity;
        // Saves the key at the clicked position as the chosen value for this key.
        experiment.state.putString(str, (String) experiment.getKeys().get(i));
        // Removes this config's entries from the debug menu.
        ExperimentRegistry.unregisterPreferences(experiment);
        // Restart the app so the chosen value takes effect
        Intent launchIntentForPackage = listView2.getContext().getPackageManager().getLaunchIntentForPackage(listView2.getContext().getPackageName());
        // Without a launch intent for the package nothing is started, but the chosen value is
        // already saved.
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntentForPackage.putExtra("allow_start_activity", true);
            activity2.startActivity(launchIntentForPackage);
        }
    }
}
