/*
 * Hands the stored Function0 to b0_2.a when kind is 0 and to b0_2.c for any other kind. run itself
 * never invokes the function.
 */
package app.dispatch;

import com.inmobi.media.b0_2;

import functions.Function0;

public final class UbTask implements Runnable {
    /**
     * Selects which b0_2 handler the function is passed to.
     */
    public final int kind;
    public UbTask(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }
    public final Function0 target;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: b0_2.a(target); return;
            default: b0_2.c(target); return;
        }
    }
}
