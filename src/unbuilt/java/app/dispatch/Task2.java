/*
 * Calls d7_2.b for kind 0, d7_2.e for 1, d7_2.d for 2 and d7_2.a for any other value, with the
 * target as the only argument.
 */
package app.dispatch;

import com.inmobi.media.d7_2;

/**
 * Runnable that forwards to the d7_2 handler selected by kind.
 */
public final class Task2 implements Runnable {
    /**
     * Any value outside 0 to 2, including negatives, reaches d7_2.a.
     */
    public final int kind;
    public Task2(d7_2 viewHolder, int kind) {
        this.kind = kind;
        this.target = viewHolder;
    }

    public final d7_2 target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: d7_2.b(target); break;
            case 1: d7_2.e(target); break;
            case 2: d7_2.d(target); break;
            default: d7_2.a(target); break;
        }
    }
}
