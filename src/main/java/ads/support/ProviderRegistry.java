/*
 * Holds process-wide ad provider state in static fields: a namespace-to-class map, a set of the
 * same namespaces, queued providers, an initialized flag, and initializers paired with a
 * background flag. registerNamespaces fills the map and the set, and addInitializer appends to the
 * initializer list in call order. formatDuration turns a millisecond count into a coarse bucket
 * label. No locking is used around these shared collections.
 */
package ads.support;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import app.debug.menu.DebugMenu;
import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

public final class ProviderRegistry
{
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    public static final Logger log = Logger2.create("ProviderRegistry", LogLevel.Info);
    public static final HashMap namespaceProviders = new HashMap();
    public static final HashSet namespaces = new HashSet();
    public static LinkedList<AdProvider> queuedProviders = new LinkedList<>();
    public static boolean initialized;
    public static LinkedList<kotlin.Pair<AdInitializer, Boolean>> initializers = new LinkedList<>();
    /**
     * Each bucket includes its lower bound and excludes its upper one. For example, 49 gives
     * "<50ms", 100 gives "100-200ms", 1499 gives "1-1.5s", and 5000 or more gives ">5s". Negative
     * values fall into "<50ms".
     */
    public static final String formatDuration(long ms)
    {

        if (ms < 50)
        {
            return "<50ms";
        }
        else if (ms < 100)
        {
            return "50-100ms";
        }
        else if (ms < 200)
        {
            return "100-200ms";
        }
        else if (ms < 350)
        {
            return "200-350ms";
        }
        else if (ms < 500)
        {
            return "350-500ms";
        }
        else if (ms < 750)
        {
            return "500-750ms";
        }
        else if (ms < 1000)
        {
            return "750-1000ms";
        }
        else if (ms < 1500)
        {
            return "1-1.5s";
        }
        else if (ms < 2000)
        {
            return "1.5-2s";
        }
        else if (ms < 3000)
        {
            return "2-3s";
        }
        else if (ms < 5000)
        {
            return "3-5s";
        }
        else
        {
            return ">5s";
        }
    }

    public static final void addInitializer(boolean inBackground, AdInitializer initializer)
    {
        // The boolean becomes the pair's second element, and entries keep the order in which they
        // were added.
        initializers.add(new kotlin.Pair<>(initializer, inBackground));
    }

    public static final void registerNamespaces(Class siteAccessorClass, String... namespaces)
    {
        // If the exception fires partway, the namespaces handled before the duplicate stay
        // registered.
        for (String key : namespaces)
        {
            // A repeated namespace throws only when the debug menu is unlocked. Otherwise the
            // later class overwrites the earlier mapping, and the set is unchanged.
            if (ProviderRegistry.namespaceProviders.containsKey(key))
            {
                if (DebugMenu.isUnlocked)
                {
                    throw new UnsupportedOperationException("Cannot register the same namespace to multiple providers!");
                }
            }

            ProviderRegistry.namespaceProviders.put(key, siteAccessorClass);
            ProviderRegistry.namespaces.add(key);
        }
    }
}
