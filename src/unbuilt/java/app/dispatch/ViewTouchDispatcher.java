/*
 * Touch listener that passes the view and event, together with its target, to one o3_2 method:
 * kind 0 calls d, 1 calls a, 2 calls c, and any other value calls b. The handler's boolean becomes
 * onTouch's result, which Android treats as whether the event was consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.o3_2;

public final class ViewTouchDispatcher implements View.OnTouchListener {
    /**
     * Selects which o3_2 touch handler the events are forwarded to.
     */
    public final int kind;
    public ViewTouchDispatcher(o3_2 viewHolder, int kind) {
        this.kind = kind;
        this.target = viewHolder;
    }

    public final o3_2 target;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0: return o3_2.d(this.target, v, event);
            case 1: return o3_2.a(this.target, v, event);
            case 2: return o3_2.c(this.target, v, event);
            default: return o3_2.b(this.target, v, event);
        }
    }
}
