package app.ads;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import log.Logger;
import log.LoggerFactory;
import log.LogLevel;

public final class InterstitialBidCoordinator extends BaseAdCoordinator {
    /**
     * A single Info-level logger is shared by all instances and handed to the base class.
     */
    public static final Logger logger = LoggerFactory.getLogger("InterstitialBidCoordinator", LogLevel.Info);

    public InterstitialBidCoordinator(IAdExecutionContext executionContext) {
        super(logger, executionContext);
    }
}
