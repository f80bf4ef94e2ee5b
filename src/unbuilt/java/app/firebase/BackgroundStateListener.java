/*
 * Forwards each background-state change to the static FirebaseApp.a, passing the FirebaseApp
 * captured at construction together with the new flag.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class BackgroundStateListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public BackgroundStateListener(FirebaseApp firebaseApp2) {
        this.firebaseApp = firebaseApp2;
    }

    @Override
    public final void a(boolean z) {
        FirebaseApp.a(this.firebaseApp, z);
    }
}
