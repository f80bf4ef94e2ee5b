/*
 * Adds a display watchdog to the content ad unit. showAd schedules an action on the UI thread that
 * reports DISPLAY_TIMEOUT if notifyDisplayed has not arrived, and a display, dismiss or failure
 * cancels it. Flags filter out-of-order callbacks: a display after the timeout error is dropped,
 * and a repeated dismiss is dropped. A dismiss after an error cancels the timer but is not
 * forwarded. loadAd clears the error and dismiss flags, and showAd clears displayed.
 */
package com.zenrolio.foundation.advertising.provider.content;

import action.Action;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import logging.Logger;
import logging.Logger2;
import logging.LogLevel;

public abstract class InterstitialAdUnit extends ContentAdUnit {
    protected final IAdExecutionContext adExecutionContext;
    private boolean onDismissHandled;
    private boolean onErrorHandled;
    private boolean displayed;
    private boolean timeoutError;

    /**
     * A separate logger for the warnings here; the constructor's logger goes to the base class.
     */
    private final Logger log = Logger2.create("InterstitialAdUnit", LogLevel.Info);

    private static final int DISPLAY_TIMEOUT_MILLIS = 5000;
    private final Action displayTimeoutAction;

    public InterstitialAdUnit(Logger logger, IAdExecutionContext adExecutionContext) {
        super(logger);
        this.adExecutionContext = adExecutionContext;

        displayTimeoutAction = new Action() {
            @Override
            public void Invoke() {
                // Example: showAd at time t. If notifyDisplayed has not run by t+5000 ms, this
                // reports DISPLAY_TIMEOUT through notifyFailed, which sets timeoutError.
                if (!displayed) {
                    notifyFailed(AdError.DISPLAY_TIMEOUT);
                }
            }
        };
    }

    @Override
    public void loadAd() {
        onDismissHandled = false;
        onErrorHandled = false;
        timeoutError = false;
        super.loadAd();
    }

    @Override
    public void notifyDismissed() {
        if (onDismissHandled) {
            log.warning(getName(), "onDismiss called more than once for %s");
            return;
        }

        // The flag is set and the timer cancelled before the error check. A dismiss after an error
        // still stops the watchdog, and any later dismiss is warned about as a repeat.
        onDismissHandled = true;
        adExecutionContext.cancelAction(displayTimeoutAction);

        if (onErrorHandled) {
            log.warning(getName(), "onDismiss called after onError for %s");
            return;
        }

        super.notifyDismissed();
    }

    @Override
    public void notifyDisplayed() {
        if (timeoutError) {
            log.warning(getName(), "onDisplay is called after \"Display timeout\" error for %s");
            return;
        }

        displayed = true;
        adExecutionContext.cancelAction(displayTimeoutAction);
        super.notifyDisplayed();
    }

    @Override
    public void notifyFailed(AdError error) {
        onErrorHandled = true;
        adExecutionContext.cancelAction(displayTimeoutAction);
        if (error == AdError.DISPLAY_TIMEOUT) {
            timeoutError = true;
        }
        super.notifyFailed(error);
    }

    @Override
    public void showAd() {
        displayed = false;
        super.showAd();

        adExecutionContext.scheduleOnUiThread(displayTimeoutAction, DISPLAY_TIMEOUT_MILLIS);
    }
}
