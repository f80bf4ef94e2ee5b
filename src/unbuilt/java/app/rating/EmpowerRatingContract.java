/*
 * Builds the launch intent for EmpowerRatingScreen and reads its result. Method a casts the input
 * to RatingConfig and stores it under "KEY_CONFIG". Method c reports true only for result code -1,
 * the value of Activity.RESULT_OK.
 */
package app.rating;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

public final class EmpowerRatingContract extends e.b_2 {

    public static final EmpowerRatingContractCompanion Companion = new EmpowerRatingContractCompanion(null);

    @Override
    public final Intent a(ComponentActivity componentActivity, Object obj) {
        // An input that is not a RatingConfig throws ClassCastException here.
        RatingConfig ratingConfig = (RatingConfig) obj;
        Companion.getClass();
        // This is an explicit component intent, with no action and no data URI.
        Intent intent = new Intent(null, null, componentActivity, EmpowerRatingScreen.class);
        intent.putExtra("KEY_CONFIG", ratingConfig);
        return intent;
    }

    @Override
    public final Object c(int i, Intent intent) {
        // Any other code, including RESULT_CANCELED (0), yields false.
        return i == -1;
    }
}
