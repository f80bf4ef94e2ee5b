/*
 * Parcel creator for a QuestionStage that reads the question id, then an answer count, then that
 * many ints as the answer list in written order.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionStageCreator implements Parcelable.Creator<QuestionStage> {
    @Override
    public final QuestionStage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int questionId = parcel.readInt();
        int answerCount = parcel.readInt();
        ArrayList arrayList = new ArrayList(answerCount);
        // A count of 0 skips the loop and gives an empty list; a count of 2 reads two more ints,
        // for example [7, 9].
        for (int i = 0; i != answerCount; i++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        return new QuestionStage(questionId, arrayList);
    }

    @Override
    public final QuestionStage[] newArray(int i) {
        return new QuestionStage[i];
    }
}
