package ads.support;

import android.app.Activity;

import lb.Continuation2;

/**
 * Implementations are registered through ProviderRegistry.addInitializer.
 */
public interface AdInitializer
{
    Object initialize(Activity activity, Continuation2 continuation2);
}
