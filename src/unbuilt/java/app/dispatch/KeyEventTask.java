/*
 * Runnable that calls the static e0_2.a with the target, a callback, an id, a flag and a d0_2.
 * Activity and View both implement KeyEvent.Callback, so one field can hold either. Kind 0 casts
 * the callback to Activity and any other kind casts it to View, and that cast selects the matching
 * e0_2.a overload at compile time. A callback of the wrong type for its kind throws
 * ClassCastException when run executes.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.d0_2;

public final class KeyEventTask implements Runnable {
    /**
     * Selects whether the e0_2 handler gets the callback as an Activity or as a View.
     */
    public final int kind;
    public KeyEventTask(com.inmobi.media.e0_2 delegateKind, KeyEvent.Callback tweetText, long id,
                        boolean adType, d0_2 injectedPlatformIndex, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.tweetText = tweetText;
        this.id = id;
        this.adType = adType;
        this.injectedPlatformIndex = injectedPlatformIndex;
    }

    public final com.inmobi.media.e0_2 target;
    public final KeyEvent.Callback tweetText; // Activity or View
    public final long id;
    public final boolean adType;
    public final d0_2 injectedPlatformIndex;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: com.inmobi.media.e0_2.a(target, (Activity) tweetText, id, adType, injectedPlatformIndex); return;
            default: com.inmobi.media.e0_2.a(target, (View) tweetText, id, adType, injectedPlatformIndex); return;
        }
    }
}
