/*
 * Continuation that resumes BitmapProcessor.processBitmap. It records the resumed value in result,
 * marks label, and calls processBitmap again with 0.0f, null and itself, so that method can read
 * its saved state from this object.
 */
package app.coroutine;

import lb.Continuation2;

import lambda.ContinuationImpl;

public final class ScaleContinuation extends ContinuationImpl {

    public ScaleContinuation(BitmapProcessor owner, Continuation2 elemContinuation) {
        super(elemContinuation);
        this.owner = owner;
    }

    public final BitmapProcessor owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // sign bit marks this call as a resumption
        label |= 0x80000000;
        return owner.processBitmap(0.0f, null, this);
    }

}
