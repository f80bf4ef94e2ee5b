/*
 * Shows a toast when run, with the stored application delegate as the Context and the stored
 * message and duration.
 */
package drawer;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final String message;

    public ShowToastRunnable(ApplicationDelegateBase applicationDelegateBase, String str, int i) {
        this.activity = applicationDelegateBase;
        this.message = str;
        this.duration = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // duration goes straight to Toast.makeText, which expects Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
