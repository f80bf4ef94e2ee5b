/*
 * Calls one static r5_2 method with the target and one string: kind 0 calls c, 1 calls a, and any
 * other value calls b. These are two-argument overloads, separate from the same-named methods that
 * take only the target or the target and two strings.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class StringPairTask implements Runnable {
    /**
     * Selects which r5_2 handler the call is forwarded to.
     */
    public final int kind;
    public StringPairTask(r5_2 delegateKind, String eventType, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.eventType = eventType;
    }
    public final r5_2 target;
    public final String eventType;

    @Override public final void run() {
        switch (this.kind) {
            case 0: r5_2.c(target, eventType); return;
            case 1: r5_2.a(target, eventType); return;
            default: r5_2.b(target, eventType); return;
        }
    }
}
