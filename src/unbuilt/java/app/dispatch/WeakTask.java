/*
 * Passes the WeakReference itself to v7_2.b when kind is 0 and to v7_2.a otherwise. run never
 * dereferences it, so the referent may already be cleared when the handler receives it.
 */
package app.dispatch;

import com.inmobi.media.v7_2;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    /**
     * Selects which v7_2 handler the reference is passed to.
     */
    public final int kind;
    @SuppressWarnings("rawtypes")
    public WeakTask(int kind, WeakReference weakReference) {
        this.kind = kind;
        this.target = weakReference;
    }

    public final WeakReference target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: v7_2.b(target); return;
            default: v7_2.a(target); return;
        }
    }
}
