/*
 * Abstract experiment with a name, a user group and keys; its state starts as the no-op store.
 */
package experiments;

import java.util.List;

import app.abtest.KeyValueStore;
import app.abtest.NoOpKeyValueStore;

public abstract class Experiment {
    public KeyValueStore state = NoOpKeyValueStore.instance;

    public abstract String getName();

    public abstract SegmentedAll getUserGroup();

    public abstract List getKeys();
}
