/*
 * Implements AdapterStatus with a fixed initialization state and description, plus a private
 * integer value.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus

public class AdapterStatusImpl(
    public override val initializationState: AdapterStatus.InitializationState,
    public override val description: String,
    private val value: Int,
) : AdapterStatus
