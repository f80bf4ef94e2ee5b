/*
 * Base for tasks executing a FetchRequest; each holds a Handler on the main looper.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseTask {

    public final Handler handler;

    public boolean done;

    public BaseTask() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public abstract void execute(FetchRequest request);
}
