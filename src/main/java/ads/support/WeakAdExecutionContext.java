/*
 * Adapts an ad action listener to the execution-context interface while holding the listener only
 * through a weak reference, so this context does not keep it alive. Each call looks up the
 * listener again. Once the listener has been collected, a warning is logged and the call goes to a
 * no-op listener, so the action is dropped.
 */
package ads.support;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import java.lang.ref.WeakReference;

import action.Action;
import ads.context.AdActionListener;
import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

public final class WeakAdExecutionContext implements IAdExecutionContext
{
    public static final Logger log = Logger2.create("AdExecutionContext", LogLevel.Info);
    public final WeakReference listenerRef;

    public WeakAdExecutionContext(AdActionListener listener)
    {
        this.listenerRef = new WeakReference(listener);
    }

    public final AdActionListener getListener()
    {
        // After the listener expires, every call logs the warning again and creates a fresh no-op
        // listener.
        AdActionListener listener = (AdActionListener) this.listenerRef.get();
        if (listener == null)
        {
            log.warning(null, "Got request for execution context for expired object!  Will ignore action.");
            listener = new NoOpAdActionListener();
        }
        return listener;
    }

    @Override
    public final void cancelAction(Action action)
    {
        this.getListener().cancelAction(action);
    }

    @Override
    public final void scheduleOnUiThread(Action action)
    {
        this.getListener().runOnUiThread(action);
    }

    @Override
    public final void scheduleOnUiThread(Action action, int delayMs)
    {
        this.getListener().runOnUiThread(action, delayMs);
    }
}
