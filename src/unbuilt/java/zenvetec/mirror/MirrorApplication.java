/*
 * Sets up process-wide services when the app starts: onCreate creates and initializes the shared
 * AppServices before running AppInitializer, and getAppServices hands that instance to activities.
 * The usage logger is lazy: its factory combines tracking, application and log loggers, and ad
 * integration initializes only once the lazy logger reports it is ready.
 */
package zenvetec.mirror;

import android.content.Context;

import com.zenrolio.foundation.analytics.CompositeUsageLogger;
import com.zenrolio.foundation.analytics.LazyUsageLogger;
import com.zenrolio.foundation.analytics.LogUsageLogger;
import com.zenrolio.foundation.analytics.UsageLogger;
import com.zenrolio.foundation.analytics.UsageLoggerFactory;
import com.zenrolio.foundation.analytics.application.ApplicationUsageLogger;
import com.zenrolio.foundation.analytics.tracking.TrackingUsageLogger;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.advertising.integration.AdIntegration;
import com.zenrolio.foundation.diagnostics.log.LogFactory;
import com.zenrolio.foundation.diagnostics.log.Logger;

import zenvetec.mirror.util.AppConfig;
import zenvetec.mirror.util.AppConfigFactory;
import zenvetec.mirror.util.AppInitializer;
import zenvetec.mirror.util.AppServices;

public class MirrorApplication extends ApplicationBase {

    private static final Logger log = LogFactory.getLogger("App");

    public MirrorApplication() {
        super(log);
    }

    /**
     * Static and set in onCreate, so getAppServices returns null if called before the application
     * has been created.
     */
    private static AppServices appServices;

    @Override
    public void onCreate() {
        super.onCreate();

        appServices = new AppServices();
        appServices.initialize();

        AppInitializer.init(this);
    }

    public static AppServices getAppServices() {
        return appServices;
    }

    @Override
    protected UsageLogger createUsageLogger() {

        return new LazyUsageLogger(new UsageLoggerFactory() {
            @Override
            public UsageLogger create() {
                // AppConfig is read inside the factory, so the analytics id is fetched only when
                // the lazy logger builds its delegate.
                AppConfig config = AppConfigFactory.create();

                return new CompositeUsageLogger(
                        new TrackingUsageLogger(config.getAnalyticsId()),
                        new ApplicationUsageLogger(MirrorApplication.getInstance()),
                        new LogUsageLogger()
                );
            }
        }, new LazyUsageLogger.InitializedListener() {
            @Override
            public void onInitialized() {
                AdIntegration.initialize();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
