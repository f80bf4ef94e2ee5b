/*
 * Keeps global maps from experiments to their debug-menu items, and can remove one experiment's
 * items from the menu's remote-config category.
 */
package app.abtest;

import kotlin.collections.CollectionsKt;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;
import app.debug.menu.MenuItem;

import experiments.Experiment;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ExperimentRegistry {
    public static final LinkedHashMap preferencesByConfig = new LinkedHashMap();

    /**
     * The active values of each experiment, by experiment name.
     */
    public static final LinkedHashMap experiments = new LinkedHashMap();

    public static final void unregisterPreferences(Experiment experiment) {
        // An experiment with no entry yields an empty list, so the loop does nothing; the map
        // entry itself is left in place.
        List<MenuItem> list = (List) preferencesByConfig.get(experiment);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        for (MenuItem preference : list) {
            MenuCategory menuCategory = DebugMenu.remoteConfigCategory;
            List list2 = DebugMenu.categories.get(menuCategory);
            if (list2 != null) {
                list2.remove(preference);
            }
        }
    }
}
