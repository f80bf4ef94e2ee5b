/*
 * Parcelable settings for the feedback screen, written field by field so that
 * FeedbackConfigCreator can rebuild them by reading in the same order.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable
import app.feedback.FeedbackConfigCreator
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig

data class FeedbackConfig(
    val stages: Map<Int, TitledStage>,
    val appEmail: String,
    val theme: Int,
    val isDarkTheme: Boolean,
    val emailParams: List<String> = emptyList(),
    val rating: Int = -1,
    val purchaseConfig: PurchaseConfig? = null,
    val isSingleFeedbackStage: Boolean = false,
    val isVibrationEnabled: Boolean = false,
    val isSoundEnabled: Boolean = false,
    val openEmailDirectly: Boolean = false,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many key and stage pairs follow; e.g. two
        // stages write 2, key, stage, key, stage.
        out.writeInt(stages.size)
        for (key in stages) {
            out.writeInt(key.key)
            out.writeParcelable(key.value, flags)
        }
        out.writeString(appEmail)
        out.writeInt(theme)
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(if (isDarkTheme) 1 else 0)
        out.writeStringList(emailParams)
        out.writeInt(rating)
        // A 0 or 1 marker comes before the optional config, so the reader can tell null from
        // present before reading its fields.
        if (purchaseConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            purchaseConfig.writeToParcel(out, flags)
        }
        out.writeInt(if (isSingleFeedbackStage) 1 else 0)
        out.writeInt(if (isVibrationEnabled) 1 else 0)
        out.writeInt(if (isSoundEnabled) 1 else 0)
        out.writeInt(if (openEmailDirectly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackConfig> = FeedbackConfigCreator()
    }
}
