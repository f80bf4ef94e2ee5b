/*
 * Wraps a thread pool that creates threads from the given factory as needed and keeps none idle
 * for long.
 */
package app.concurrent;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds Executor.
 */
public final class ExecutorHolder implements TaskExecutor {

    public final ThreadPoolExecutor executor;

    public ExecutorHolder(ThreadFactory threadFactory) {
        // Core size 0 and a SynchronousQueue hold no waiting tasks, so each task goes to an idle
        // thread or a new one; idle threads end after 60 seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
