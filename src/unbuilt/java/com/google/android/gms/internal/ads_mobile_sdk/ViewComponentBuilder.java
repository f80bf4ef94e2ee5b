/*
 * Collects the inputs for one view-level component and builds a ViewRuntimeComponent tied to the
 * parent AppComponentImpl. build passes context, params, configuration, request type and data
 * source to CoroutineSupport.checkInstance with their expected classes, while view, activity and
 * identifier may stay unset and then reach the component as null. The setters return the builder
 * for chaining and can be called in any order before build.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

final class ViewComponentBuilder implements ViewBuilder {
    /**
     * Parent given at construction; the built component takes its fetcher, context, config,
     * executor and clock providers from it.
     */
    private final AppComponentImpl parent;
    private Context context;
    private Map params;
    private AdRequestBuilder configuration;
    private InteractionType requestType;
    private EventTracker dataSource;
    private String identifier;
    private Activity activity;
    private View view;

    public ViewComponentBuilder(AppComponentImpl parent, byte[] unused) {
        this.parent = parent;
    }

    @Override
    public final ViewComponent build() {
        // The five required values are checked here, not in their setters, so a missing one is
        // only reported when build runs.
        CoroutineSupport.checkInstance(this.context, Context.class);
        CoroutineSupport.checkInstance(this.params, Map.class);
        CoroutineSupport.checkInstance(this.configuration, AdRequestBuilder.class);
        CoroutineSupport.checkInstance(this.requestType, InteractionType.class);
        CoroutineSupport.checkInstance(this.dataSource, EventTracker.class);
        
        // Arguments follow ViewRuntimeComponent's constructor order; the final null fills its last
        // parameter.
        return new ViewRuntimeComponent(
            this.parent,
            this.context,
            this.view,
            this.activity,
            this.identifier,
            this.params,
            this.configuration,
            this.requestType,
            this.dataSource,
            null
        );
    }

    @Override
    public final ViewBuilder setDataSource(EventTracker dataSource) {
        // Accepts null here; a missing data source is only caught by the check in build.
        this.dataSource = dataSource;
        return this;
    }

    @Override
    public final ViewBuilder setRequestType(InteractionType type) {
        // getClass() makes a null type fail at once with NullPointerException; setConfiguration
        // and setContext check the same way.
        type.getClass();
        this.requestType = type;
        return this;
    }

    @Override
    public final ViewBuilder setConfiguration(AdRequestBuilder builder) {
        builder.getClass();
        this.configuration = builder;
        return this;
    }

    @Override
    public final ViewBuilder setParams(Map map) {
        // Accepts null here, like setDataSource, leaving the check to build.
        this.params = map;
        return this;
    }

    @Override
    public final ViewBuilder setIdentifier(String id) {
        // Identifier, activity and view are optional and stored exactly as given, null included.
        this.identifier = id;
        return this;
    }

    @Override
    public final ViewBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ViewBuilder setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final ViewBuilder setContext(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }
}
