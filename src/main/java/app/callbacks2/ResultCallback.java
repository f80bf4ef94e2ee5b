/*
 * Single-method callback that is handed a RemoteConfigSnapshot through onResult.
 */
package app.callbacks2;

import app.remoteconfig.RemoteConfigSnapshot;

public interface ResultCallback {
    void onResult(RemoteConfigSnapshot remoteConfigSnapshot);
}
