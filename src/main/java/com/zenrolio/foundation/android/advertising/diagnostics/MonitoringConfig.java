/*
 * Holds three integer thresholds that Gson fills from JSON, mapping the snake_case keys to these
 * fields through their serialized names.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import com.google.gson.annotations.SerializedName;

public class MonitoringConfig
{
    @SerializedName("warn_threshold")
    public int warnThreshold;

    @SerializedName("shutdown_threshold")
    public int shutdownThreshold;

    @SerializedName("log_threshold")
    public int logThreshold;
}
