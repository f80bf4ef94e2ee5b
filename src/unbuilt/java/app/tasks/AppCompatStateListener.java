/*
 * When a context becomes available, prepares the compat delegate of the held ShowPurchaseCommand,
 * then restores its state from the saved-state registry's entry under "androidx:appcompat".
 */
package app.tasks;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class AppCompatStateListener implements ContextAvailableListener {
    public final ShowPurchaseCommand activity;

    public AppCompatStateListener(ShowPurchaseCommand showPurchaseCommand) {
        this.activity = showPurchaseCommand;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ShowPurchaseCommand showPurchaseCommand = this.activity;
        CompatDelegate delegate = showPurchaseCommand.getDelegate();
        // prepare runs before restoreState.
        delegate.prepare();
        delegate.restoreState(showPurchaseCommand.getSavedStateRegistry().a("androidx:appcompat"));
    }
}
