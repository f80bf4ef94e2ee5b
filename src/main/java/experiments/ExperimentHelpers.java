package experiments;

import abtest.ExperimentDebugItems;

import androidx.lifecycle.Lifecycle;

import callbacks.LifecycleCallback;

import collections.CollectionSizes;
import collections.MapCapacity;
import collections.MapValues;

import com.zenrolio.androidx.lifecycle.Lifecycle$doOnEventOnce$observer$1;

import app.debug.menu.DebugMenu;

import functions.NoArgFunction;

import lambda.Checks;

import app.abtest.ExperimentRegistry;

import text.Strings;

import tuples.ProductPair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ExperimentHelpers {
    /**
     * Maps each experiment to its local keys. activate looks up the experiment here, so it needs
     * an entry before activation.
     */
    public static final LinkedHashMap experimentKeys = new LinkedHashMap<>();

    // Segmented experiments keep separate keys for new and existing users.
    public static String userScopedKey(Experiment experiment, String localKey) {
        Checks.checkNotNullParameter(localKey, "localKey");
        SegmentedAll group = experiment.getUserGroup();
        // The instanceof test also rejects a null group. With the "new_user" flag set, key "color"
        // becomes "color_new", otherwise "color_old".
        return group instanceof SegmentedAll && group.segmented
                ? localKey.concat(experiment.state.getBoolean("new_user") ? "_new" : "_old")
                : localKey;
    }

    // Publishes the experiment's current values and, when the debug menu is on, its debug entries.
    public static void activate(Experiment experiment) {
        LinkedHashMap experiments = ExperimentRegistry.experiments;
        String name = experiment.getName();
        LinkedHashMap keysByExperiment = ExperimentHelpers.experimentKeys;
        Iterable keys = (Iterable) MapValues.getValue(keysByExperiment, experiment);
        int capacity = MapCapacity.mapCapacity(CollectionSizes.collectionSizeOrDefault(keys));
        // Never below 16, so small key sets still get a table of at least default size.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map values = new LinkedHashMap<>(initialCapacity);
        for (String key : (Iterable<String>) keys) {
            String scopedKey = userScopedKey(experiment, key);
            // The value is read under the unscoped key. Only the published map key carries the
            // suffix.
            String value = experiment.state.getString(key);
            ProductPair pair = new ProductPair(scopedKey, value);
            values.put(pair.first, pair.second);
        }
        Checks.checkNotNullParameter(name, "experimentName");
        // Activating again under the same name replaces the earlier map.
        ExperimentRegistry.experiments.put(name, values);
        if (DebugMenu.enabled) {
            // The keys must be a List here, not just any Iterable, or this cast fails.
            List keyList = (List) MapValues.getValue(keysByExperiment, experiment);
            LinkedHashMap debugItems = ExperimentDebugItems.items;
            Checks.checkNotNullParameter(keyList, "keys");
            ExperimentDebugItems.register(experiment);
            Map itemsByExperiment = ExperimentDebugItems.items;
            Iterable keyIterable = (Iterable) keyList;
            ArrayList items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(keyIterable));
            for (String key : (Iterable<String>) keyIterable) {
                items.add(DebugMenu.createItem(DebugMenu.experimentsCategory,
                        com.google.android.gms.internal.ads_mobile_sdk.a_2.k("A/B test: ", experiment.getName()),
                        Strings.concat(userScopedKey(experiment, key), " = ", experiment.state.getString(key)),
                        new androidx.fragment.app.d_2(4, experiment, key)));
            }
            // Put after register, so this list replaces any entry already stored for this
            // experiment.
            itemsByExperiment.put(experiment, items);
        }
    }

    // With a lifecycle at least CREATED the action goes to a one-time observer; otherwise it runs at once.
    public static void runWhenCreated(Lifecycle lifecycle, Lifecycle.State state, NoArgFunction action) {
        // Enum order is DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so DESTROYED and
        // INITIALIZED take the immediate branch.
        if (lifecycle != null && state.compareTo(Lifecycle.State.CREATED) >= 0) {
            LifecycleCallback callback = new LifecycleCallback(1, state, action);
            lifecycle.addObserver(new Lifecycle$doOnEventOnce$observer$1(lifecycle, callback));
        } else {
            action.invoke();
        }
    }

}
