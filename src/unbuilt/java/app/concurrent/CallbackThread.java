/*
 * Thread that runs the supplied action once inside runAndGetDelay and returns -1 as its delay
 * value to NamedThread.
 */
package app.concurrent;

import kotlin.jvm.functions.Function0;

public final class CallbackThread extends NamedThread {

    public final Function0 action;

    public CallbackThread(String name, boolean interruptable, Function0 action) {
        super(name, interruptable);
        this.action = action;
    }

    @Override
    public long runAndGetDelay() {
        action.invoke();
        return -1;
    }
}
