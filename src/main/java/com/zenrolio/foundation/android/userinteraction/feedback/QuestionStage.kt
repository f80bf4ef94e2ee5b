/*
 * Holds a feedback stage's title resource and an ordered list of question text resources, and is
 * Parcelable so it can travel in a Bundle or Intent. writeToParcel writes the title, then the list
 * size, then each item, and QuestionStageCreator has to read them back in that order. Equality and
 * hashing compare the title and the list contents.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable

import app.feedback.QuestionStageCreator

class QuestionStage(
    override val stageTitleRes: Int,
    val questionTextItemsRes: List<Int>
) : TitledStage(stageTitleRes) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stageTitleRes)
        // The size goes first so the reader knows how many ints follow; an empty list writes just
        // a 0.
        out.writeInt(questionTextItemsRes.size)
        for (item in questionTextItemsRes) {
            out.writeInt(item)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuestionStage) {
            return false
        }
        if (stageTitleRes != other.stageTitleRes) {
            return false
        }
        return questionTextItemsRes == other.questionTextItemsRes
    }

    override fun hashCode(): Int {
        return stageTitleRes.hashCode() * 31 + questionTextItemsRes.hashCode()
    }

    override fun toString(): String {
        return "QuestionStage(stageTitleRes=$stageTitleRes, questionTextItemsRes=$questionTextItemsRes)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionStage> = QuestionStageCreator()
    }
}
