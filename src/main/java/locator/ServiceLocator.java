package locator;

import app.usage.UsageLogger;

/**
 * Process-wide holder of the platform services; filled once by the Application.
 */
public abstract class ServiceLocator {
    public static ServiceLocator instance;
    public UsageLogger logger;

    public static ServiceLocator get() {
        return instance;
    }

    public UsageLogger getLogger() {
        return logger;
    }
}
