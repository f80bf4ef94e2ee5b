package experiments;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.abtest.ConfigItemClickListener;
import app.abtest.ExperimentRegistry;
import app.debug.menu.DebugMenu;
import app.debug.menu.PreferenceClickHandler;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExperimentHelpers {
    /**
     * Maps each experiment to its local keys. activate looks up the experiment here, so it needs
     * an entry before activation.
     */
    public static final LinkedHashMap experimentKeys = new LinkedHashMap<>();

    // Segmented experiments keep separate keys for new and existing users.
    public static String userScopedKey(Experiment experiment, String localKey) {
        Intrinsics.checkNotNullParameter(localKey, "localKey");
        SegmentedAll group = experiment.getUserGroup();
        // The instanceof test also rejects a null group. With the "new_user" flag set, key "color"
        // becomes "color_new", otherwise "color_old".
        return group instanceof SegmentedAll && group.segmented
                ? localKey.concat(experiment.state.getBoolean("new_user") ? "_new" : "_old")
                : localKey;
    }

    // Publishes the experiment's current values and, when the debug menu is on, its debug entries.
    public static void activate(Experiment experiment) {
        String name = experiment.getName();
        Iterable keys = (Iterable) MapsKt.getValue(experimentKeys, experiment);
        Map values = new LinkedHashMap<>();
        for (String key : (Iterable<String>) keys) {
            String scopedKey = userScopedKey(experiment, key);
            // The value is read under the unscoped key. Only the published map key carries the
            // suffix.
            String value = experiment.state.getString(key);
            values.put(scopedKey, value);
        }
        Intrinsics.checkNotNullParameter(name, "experimentName");
        // Activating again under the same name replaces the earlier map.
        ExperimentRegistry.experiments.put(name, values);
        if (DebugMenu.INSTANCE.isEnabled()) {
            // The experiment's earlier debug entries are replaced by one per key; a click picks
            // the key's variant.
            ExperimentRegistry.unregisterPreferences(experiment);
            ArrayList items = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                PreferenceClickHandler pickVariant = (activity, preference) -> {
                    ListView listView = new ListView(activity);
                    listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, experiment.getKeys()));
                    listView.setOnItemClickListener(new ConfigItemClickListener(experiment, key, listView, activity));
                    new AlertDialog.Builder(activity).setTitle(key).setView(listView).show();
                };
                items.add(DebugMenu.INSTANCE.addText(DebugMenu.remoteConfigCategory,
                        "A/B test: " + experiment.getName(),
                        userScopedKey(experiment, key) + " = " + experiment.state.getString(key),
                        pickVariant));
            }
            ExperimentRegistry.preferencesByConfig.put(experiment, items);
        }
    }

    // With a lifecycle at least CREATED the action goes to a one-time observer; otherwise it runs at once.
    public static void runWhenCreated(Lifecycle lifecycle, Lifecycle.State state, Function0 action) {
        if (lifecycle != null && state.compareTo(Lifecycle.State.CREATED) >= 0) {
            // Runs once, on the event that moves the lifecycle up from the given state.
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.upFrom(state)) {
                        lifecycle.removeObserver(this);
                        action.invoke();
                    }
                }
            });
        } else {
            action.invoke();
        }
    }
}
