/*
 * Shows a toast with the stored context, message and duration when run; the toast is built only at
 * that moment, so the runnable can be handed to a thread or handler that runs it later.
 */
package app.callbacks;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable implements Runnable {
    public final ApplicationDelegateBase context;
    public final String message;
    public final int duration;

    public ShowToastRunnable(ApplicationDelegateBase context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, duration).show();
    }
}
