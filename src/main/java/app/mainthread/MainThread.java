/*
 * Captures the main looper and its thread once, when the class is first initialized, and keeps
 * them as final statics.
 */
package app.mainthread;

import android.os.Looper;

public abstract class MainThread {
    public static final Looper mainLooper;
    public static final Thread mainThread;

    static {
        Looper looper = Looper.getMainLooper();
        mainLooper = looper;
        Thread thread = looper.getThread();
        mainThread = thread;
    }
}
