package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.StyleRes
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import kotlinx.parcelize.Parcelize

/**
 * Rating configuration
 *
 * @param storeIntent store
 * @param styleResId style resource id
 * @param purchaseInput purchase config
 * @param showAlways whether to show always
 * @param ratingThreshold rating threshold
 * @param emailParams email params
 * @param minRatingToRedirectToStore minimum rating to redirect to store
 * @param fiveStarOnly whether to show 5 stars only
 * @param maxShowCount maximum show count
 * @param isDarkTheme whether to use dark theme
 * @param forcePortraitOrientation whether to force portrait orientation
 * @param isVibrationEnabled whether vibration is enabled
 * @param isSoundEnabled whether sound is enabled
 * @param openEmailDirectly whether to open the feedback email directly
 * @param persistenceScope persistence scope
 * @param bottomSheetLayout whether to use the bottom sheet layout
 * @param oldScreen whether to use the old screen
 * @param isOfflineAllowed whether the rating may be offered without a network
 * @param isAnimationDisabled whether the screen opens without its transition animation
 *
 * @constructor Create rating configuration
 */
@Parcelize
public data class RatingConfig(
    val storeIntent: Intent,
    @StyleRes val styleResId: Int,
    val purchaseInput: PurchaseConfig?,
    val showAlways: Boolean,
    val ratingThreshold: Int,
    val emailParams: List<String>,
    val minRatingToRedirectToStore: Int,
    val fiveStarOnly: Boolean,
    val maxShowCount: Int,
    val isDarkTheme: Boolean,
    val forcePortraitOrientation: Boolean,
    val isVibrationEnabled: Boolean,
    val isSoundEnabled: Boolean,
    val openEmailDirectly: Boolean,
    val persistenceScope: String?,
    val bottomSheetLayout: Boolean,
    val oldScreen: Boolean,
    val isOfflineAllowed: Boolean = false,
    val isAnimationDisabled: Boolean = false,
) : Parcelable
