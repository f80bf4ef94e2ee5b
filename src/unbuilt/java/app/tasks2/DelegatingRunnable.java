/*
 * Runnable that calls execute() on the holder's delegate, read when run() is called.
 */
package app.tasks2;

public final class DelegatingRunnable implements Runnable {
    public final DelegateHolder owner;

    public DelegatingRunnable(DelegateHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        this.owner.delegate.execute();
    }
}
