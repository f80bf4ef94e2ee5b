/*
 * Holds the state of a suspended toggleControls call on the main activity: the resume value and a
 * state word. When resumed, it calls toggleControls again, passing itself, so the call can
 * continue from where it stopped.
 */
package app.callbacks;

import lb.Continuation2;
import lambda.ContinuationImpl;
import zenvetec.mirror.view.activity.MainActivity;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity currentActivity;
    public Object result;
    public int continuationState;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity mainActivity, Continuation2 cb2) {
        super(cb2);
        this.activity = mainActivity;
    }

    @Override // lambda.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.continuationState |= Integer.MIN_VALUE;
        return MainActivity.toggleControls(this.activity, this);
    }
}
