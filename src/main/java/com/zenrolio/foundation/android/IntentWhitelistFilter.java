/*
 * Lets UnwantedStartActivityDetector accept an intent that has no recent user interaction behind
 * it.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;

public abstract interface IntentWhitelistFilter {
    public abstract boolean accepts(Intent intent);
}
