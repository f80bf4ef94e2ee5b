/*
 * Gson-bound holders for the ad settings document: a version string and a list of segments, each
 * with a name, a default display value, string selectors and a list of providers carrying a show
 * rate and a timeout in seconds. Keys missing from the JSON leave the matching fields null or
 * zero.
 */
package com.zenrolio.foundation.advertising.admob.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AdSettingsContainer {
  @SerializedName("segments")
  public List<AdSegmentContainer> segments;

  @SerializedName("version")
  public String version;

  public static class AdSegmentProviderContainer {
    @SerializedName("name")
    public String name;

    @SerializedName("showRate")
    public float showRate;

    @SerializedName("timeoutSeconds")
    public int timeoutSeconds;
  }

  public static class AdSegmentContainer {

    @SerializedName("defaultDisplay")
    public int defaultDisplay;

    @SerializedName("name")
    public String name;

    @SerializedName("providers")
    public List<AdSegmentProviderContainer> providers;

    @SerializedName("selectors")
    public Map<String, String> selectors;
  }
}
