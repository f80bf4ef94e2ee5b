/*
 * Adapts CrashlyticsCore to the BreadcrumbHandler interface by writing each breadcrumb into the
 * Crashlytics log.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    /**
     * Forwards the breadcrumb text unchanged to core.log.
     */
    public final void a(String str) {
        this.core.log(str);
    }
}
