package com.google.android.libraries.ads.mobile.sdk.common

import android.os.Bundle

/** The adapter response information for a mediated adapter. */
public class AdapterResponseInfo(
  public val adapterClassName: String,
  private val latencyMillis: Long,
  private val adError: MediationAdError?,
  public val credentials: Bundle,
  public val adSourceName: String,
  public val adSourceId: String,
  public val adSourceInstanceName: String,
  public val adSourceInstanceId: String,
) {}
