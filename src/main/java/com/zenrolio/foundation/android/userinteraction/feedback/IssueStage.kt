package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.feedback.IssueStageCreator

class IssueStage(@StringRes override val stageTitleRes: Int) : TitledStage(stageTitleRes) {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only stageTitleRes is written, so IssueStageCreator must read back exactly one int.
        out.writeInt(stageTitleRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueStage> = IssueStageCreator()
    }
}
