package com.zenrolio.foundation.advertising;

import action.Action;

/**
 * Runs an ad unit's work on the UI thread, at once or after a delay in milliseconds, and cancels
 * scheduled work.
 */
public interface IAdExecutionContext {
    void scheduleOnUiThread(Action action);

    void scheduleOnUiThread(Action action, int delayMs);

    void cancelAction(Action action);
}
