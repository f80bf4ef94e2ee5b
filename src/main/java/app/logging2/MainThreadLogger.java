/*
 * Records each event in a history capped at 100 entries and shared by all instances. When the
 * debug menu's event toasts are on, it also posts a TaskRunnable for the event to the main thread.
 */
package app.logging2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.debug.menu.DebugMenu;
import app.tasks.TaskRunnable;
import app.usage.Event;
import app.usage.UsageLogger;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadLogger implements UsageLogger {
    /**
     * Static, so every instance writes to one history; each access here holds this list's lock.
     */
    public static final LinkedList<Event> recentEvents = new LinkedList<>();
    public final Context context;
    public final Handler handler;

    public MainThreadLogger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Bound to the main looper, so posted work runs on the main thread whichever thread logs.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // app.usage.UsageLogger
    public final void logEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        LinkedList<Event> list = recentEvents;
        synchronized (list) {
            list.add(event);
            // Keep only the most recent 100 events
            if (list.size() > 100) {
                if (list.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Drops the oldest entry: the 101st add removes index 0 and leaves 100.
                list.remove(0);
            }
        }
        if (DebugMenu.INSTANCE.isEventsToastEnabled()) {
            this.handler.post(new TaskRunnable(10, this, event));
        }
    }
}
