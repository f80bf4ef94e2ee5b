/*
 * Ad coordinator that passes the given execution context to its base class, together with one
 * class-wide logger named after this class at info level.
 */
package app.ads;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import logging.Logger;
import logging.Logger2;
import logging.LogLevel;

public final class InterstitialBidCoordinator extends BaseAdCoordinator {
    public static final Logger logger = Logger2.create("InterstitialBidCoordinator", LogLevel.Info);

    public InterstitialBidCoordinator(IAdExecutionContext executionContext) {
        super(logger, executionContext);
    }
}
