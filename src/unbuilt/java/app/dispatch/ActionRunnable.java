/*
 * Calls one static p5_2 method with the stored target: kind 0 calls c, 1 calls d, 2 calls e, and
 * any other value calls b.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class ActionRunnable implements Runnable {
    /**
     * Selects which p5_2 handler the call is forwarded to.
     */
    public final int kind;
    public ActionRunnable(p5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final p5_2 target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: p5_2.c(target); return;
            case 1: p5_2.d(target); return;
            case 2: p5_2.e(target); return;
            default: p5_2.b(target); return;
        }
    }
}
