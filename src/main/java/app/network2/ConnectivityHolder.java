package app.network2;

import android.net.ConnectivityManager;

import lambda.Checks;

/**
 * Holds one ConnectivityManager, set once at construction and never reassigned.
 */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        Checks.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
}
