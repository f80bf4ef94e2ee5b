/*
 * Base type for ad coordinators that stores the execution context passed at construction in a
 * public final field, where subclasses and callers can read it.
 */
package app.ads;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

public abstract class BaseAdCoordinator {
    public final IAdExecutionContext executionContext;

    public BaseAdCoordinator(Logger logger, IAdExecutionContext executionContext) {
        this.executionContext = executionContext;
        new ArrayList();
        new HashMap();
        new ArrayList();
    }
}
