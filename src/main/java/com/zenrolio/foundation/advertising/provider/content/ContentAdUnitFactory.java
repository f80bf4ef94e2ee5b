package com.zenrolio.foundation.advertising.provider.content;

/**
 * Makes a new ad unit each time the dispatcher needs one to load.
 */
public interface ContentAdUnitFactory<U extends ContentAdUnit> {
    U createAdUnit();
}
