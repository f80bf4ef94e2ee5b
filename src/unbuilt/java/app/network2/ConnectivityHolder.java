package app.network2;

import android.net.ConnectivityManager;

import lambda.f_2;

/**
 * Holds one ConnectivityManager, set once at construction and never reassigned.
 */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        f_2.p(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
}
