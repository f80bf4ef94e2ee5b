package com.google.android.gms.internal.ads_mobile_sdk

object TraceDefaults {
    /**
     * Creates a [TraceParams] container with default configs
     */
    fun createDefaults(): TraceParams {
        // Each call builds new config objects, so two defaults never share an instance.
        return TraceParams(
            AdLoaderConfig(),
            AppConfig(),
            EventConfig(),
            AdDisplayConfig()
        )
    }
}
