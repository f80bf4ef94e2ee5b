/*
 * Calls r5_2.a with the target, a flag and a string when kind is 0, and r5_2.b with the same
 * arguments for any other kind.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class RecordTask implements Runnable {
    /**
     * Selects which r5_2 handler the call is forwarded to.
     */
    public final int kind;
    public RecordTask(r5_2 delegateKind, boolean tweetText, String authorName, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.tweetText = tweetText;
        // Stored and forwarded unchanged, including null.
        this.authorName = authorName;
    }
    public final r5_2 target;
    public final boolean tweetText;
    public final String authorName;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: r5_2.a(target, tweetText, authorName); return;
            default: r5_2.b(target, tweetText, authorName); return;
        }
    }
}
