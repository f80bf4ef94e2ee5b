/*
 * Stateless GoogleApiClient listener that hands each ConnectionResult, unchanged, to the static
 * d6_2.a.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Forwards connection failures to d6_2.
     */

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        d6_2.a(connectionResult);
    }
}
