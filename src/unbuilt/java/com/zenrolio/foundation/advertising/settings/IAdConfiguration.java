/*
 * Supplies the ad height and a mediator configuration chosen by ad size and size class; ad logging
 * stays off unless overridden.
 */
package com.zenrolio.foundation.advertising.settings;

import app.geometry.FloatSize;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;

public interface IAdConfiguration {
    int getAdHeight();

    AdMediatorConfiguration getAdConfiguration(FloatSize adSize, AdSizeClass adSizeClass);

    default boolean isAdLoggerEnabled() {
        return false;
    }
}
