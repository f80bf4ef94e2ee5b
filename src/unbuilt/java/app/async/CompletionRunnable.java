/*
 * Finishes a request: marks the owner task done, cancels the request's timeout listener, then
 * calls its completion listener, in that order.
 */
package app.async;

public final class CompletionRunnable implements Runnable {

    public final BaseTask owner;

    public final FetchRequest request;

    public CompletionRunnable(BaseTask owner, FetchRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        this.owner.done = true;
        this.request.onTimeoutListener.cancel();
        this.request.onCompleteListener.onComplete();
    }
}
