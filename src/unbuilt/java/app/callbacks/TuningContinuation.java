/*
 * Continuation for the suspend function processPreviewBitmap: on resume it keeps the incoming
 * value in result and re-enters owner2.processPreviewBitmap with itself, returning whatever that
 * call returns.
 */
package app.callbacks;

import lambda.ContinuationImpl;
import lb.Continuation2;

public final class TuningContinuation extends ContinuationImpl {
    public CameraBaseActivity owner;
    public Object result;
    public int label;
    public final CameraBaseActivity owner2;

    public TuningContinuation(CameraBaseActivity owner2, Continuation2 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function knows it is being resumed
        label |= 0x80000000;
        return owner2.processPreviewBitmap(this);
    }
}
