package ads.context;

import action.Action;

/**
 * Runs an ad's actions on the UI thread, now or after a delay, and cancels them.
 */
public interface AdActionListener {
    void runOnUiThread(Action action);

    void runOnUiThread(Action action, int delayMs);

    void cancelAction(Action action);
}
