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
    public final void onAdShown(Action action)
    {
    }

    @Override
    public final void onAdStatus(Action action, int status)
    {
    }
}
