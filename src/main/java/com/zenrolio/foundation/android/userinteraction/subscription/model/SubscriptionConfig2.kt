/*
 * Leaner parcelable subscription setup: type, theme and name ids, analytics labels and three
 * feedback flags, built with no validation step.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionConfig2(
    val type: SubscriptionType2,
    val theme: Int,
    val placement: String,
    val analyticsType: String,
    val appName: Int,
    val noInternetDialogTheme: Int,
    val darkTheme: Boolean,
    val vibrationEnabled: Boolean,
    val soundEnabled: Boolean,
) : Parcelable
