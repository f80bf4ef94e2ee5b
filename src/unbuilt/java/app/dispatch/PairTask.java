/*
 * Calls one static r5_2 method with the target and two strings: kind 0 calls a, 1 calls d, 2 calls
 * b, 3 calls c, and any other value calls e.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class PairTask implements Runnable {
    /**
     * Selects which r5_2 handler the call is forwarded to.
     */
    public final int kind;
    public PairTask(r5_2 delegateKind, String eventType, String simpleMetricsData, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.eventType = eventType;
        // Both strings are forwarded in constructor order without checks, so null values reach the
        // handler as null.
        this.simpleMetricsData = simpleMetricsData;
    }
    public final r5_2 target;
    public final String eventType;
    public final String simpleMetricsData;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: r5_2.a(target, eventType, simpleMetricsData); return;
            case 1: r5_2.d(target, eventType, simpleMetricsData); return;
            case 2: r5_2.b(target, eventType, simpleMetricsData); return;
            case 3: r5_2.c(target, eventType, simpleMetricsData); return;
            default: r5_2.e(target, eventType, simpleMetricsData); return;
        }
    }
}
