/*
 * Carries arguments for a later static call whose target is fixed by the constructor used: the
 * a4_2 constructor sets kind 0 and the String constructor sets kind 1.
 */
package app.dispatch;

import com.inmobi.media.a4_2;
import com.inmobi.media.c5_2;
import com.inmobi.media.dc_2;
import com.inmobi.media.f2_2;

/**
 * Runnable that forwards to a4_2 or f2_2, selected by kind.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public DeferredTask(a4_2 viewHolder, boolean beginTransaction) {
        this.kind = 0;
        this.first = viewHolder;
        // Kind 0 passes this null to a4_2.a as a dc_2. Casting null succeeds, so that argument is
        // null on every run.
        this.second = null;
        this.third = beginTransaction;
    }
    public DeferredTask(String resultKey, boolean result, c5_2 beginTransaction) {
        this.kind = 1;
        this.first = resultKey;
        // The boolean and the c5_2 are stored crossed over, and run puts them back in the order
        // f2_2.c takes: string, boolean, c5_2.
        this.third = result;
        this.second = beginTransaction;
    }
    public final Object first;
    public final Object second;
    public final boolean third;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: a4_2.a(((a4_2) this.first), ((dc_2) this.second), this.third);return;
            default: f2_2.c((String) this.first, this.third, (c5_2) this.second); return;
        }
    }
}
