package camera;

import flash.TorchListener;

import java.util.HashSet;

/**
 * Stores the global torch controller instance and the listeners that are notified of torch state changes.
 */
public abstract class TorchHolder {

    public static final TorchController controller = TorchController.INSTANCE;

    /**
     * HashSet is not thread-safe; read and change it only while holding the TorchHolder class
     * lock.
     */
    public static final HashSet<TorchListener> activeListeners = new HashSet<>();
}
