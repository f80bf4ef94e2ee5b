/*
 * Holds the saved locals and the state of a suspended PricesComponent.animatePrices call, and
 * re-enters that method with itself when resumed.
 */
package app.subscription.view;

import android.view.View;

import java.util.Iterator;

import lb.Continuation2;

public final class SuspendContinuation extends nb.c_2 {
    public PricesComponent owner;
    public View view;
    public View anchorView;
    public Iterator iterator;
    public Object result;
    public int state;

    public SuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the suspension resumed with, for animatePrices to read when it
        // re-enters.
        this.result = obj;
        // marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return PricesComponent.animatePrices(null, null, null, null, this);
    }
}
