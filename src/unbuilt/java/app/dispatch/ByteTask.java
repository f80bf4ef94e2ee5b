/*
 * Passes the stored byte to k0_2$c.a when kind is 0, with the target cast to k0_2, and to xb_2.a
 * otherwise. The target is kept as Object, so a mismatch with kind surfaces as ClassCastException
 * only when run executes.
 */
package app.dispatch;

import com.inmobi.media.k0_2$c;
import com.inmobi.media.xb_2;

public final class ByteTask implements Runnable {
    /**
     * Selects whether the byte goes to k0_2$c or to xb_2.
     */
    public final int kind;
    public ByteTask(Object delegateKind, byte transport, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.transport = transport;
    }
    public final Object target;
    public final byte transport;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: k0_2$c.a((com.inmobi.media.k0_2) target, transport); return;
            default: xb_2.a((xb_2) target, transport); return;
        }
    }
}
