/*
 * Calls one static j1_2 method with the stored holder: kind 0 calls e, 1 calls g, 2 calls h, 3
 * calls f, 4 calls d, and any other value calls c.
 */
package app.dispatch;

import com.inmobi.media.j1_2;

public final class ManagerTask implements Runnable {
    /**
     * Selects which j1_2 handler the call is forwarded to.
     */
    public final int kind;
    public ManagerTask(j1_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final j1_2 holder;

    @Override public final void run() {
        switch (this.kind) {
            case 0: j1_2.e(holder); break;
            case 1: j1_2.g(holder); break;
            case 2: j1_2.h(holder); break;
            case 3: j1_2.f(holder); break;
            case 4: j1_2.d(holder); break;
            default: j1_2.c(holder); break;
        }
    }
}
