/*
 * Ad action listener whose three methods all do nothing, so any action handed to it is dropped.
 * The weak execution context falls back to it when its listener is gone.
 */
package ads.support;

import action.Action;
import ads.context.AdActionListener;

public final class NoOpAdActionListener implements AdActionListener
{
    @Override
    public final void cancelAction(Action action)
    {
    }

    @Override
    public final void runOnUiThread(Action action)
    {
    }

    @Override
    public final void runOnUiThread(Action action, int delayMs)
    {
    }
}
