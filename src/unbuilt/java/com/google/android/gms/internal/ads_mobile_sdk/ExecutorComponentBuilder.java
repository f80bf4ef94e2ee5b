/*
 * Collects an executor, a context and settings, then builds an AppComponentImpl from them.
 * getComponent passes each of the three fields to CoroutineSupport.checkInstance with its expected
 * class before it constructs the component, so all three setters are meant to be called first;
 * setters return the builder for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;

final class ExecutorComponentBuilder implements ComponentProvider {
    private ExecutorService executor;
    private Context context;
    private SignalConfig3 settings;

    @Override
    public final AppComponent getComponent() {
        CoroutineSupport.checkInstance(this.executor, ExecutorService.class);
        CoroutineSupport.checkInstance(this.context, Context.class);
        CoroutineSupport.checkInstance(this.settings, SignalConfig3.class);
        
        // The trailing null fills AppComponentImpl's last constructor parameter.
        return new AppComponentImpl(this.executor, this.context, this.settings, null);
    }

    public final ExecutorComponentBuilder setExecutor(ExecutorService executorService) {
        this.executor = executorService;
        return this;
    }

    public final ExecutorComponentBuilder setContext(Context context) {
        // getClass() makes a null context fail here with NullPointerException instead of reaching
        // getComponent; setExecutor has no such check.
        context.getClass();
        this.context = context;
        return this;
    }

    public final ExecutorComponentBuilder setSettings(SignalConfig3 settings) {
        // Same early null check as setContext.
        settings.getClass();
        this.settings = settings;
        return this;
    }

    public ExecutorComponentBuilder(byte[] unused) {}
}
