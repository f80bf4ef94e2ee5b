/*
 * Calls one static r5_2 method with the target as its only argument: kind 0 calls c, 1 calls b,
 * and any other value calls a.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class ReporterTask implements Runnable {
    /**
     * Selects which r5_2 handler the call is forwarded to.
     */
    public final int kind;
    public ReporterTask(r5_2 viewHolder, int kind) {
        this.kind = kind;
        this.target = viewHolder;
    }

    public final r5_2 target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: r5_2.c(target); return;
            case 1: r5_2.b(target); return;
            default: r5_2.a(target); return;
        }
    }
}
