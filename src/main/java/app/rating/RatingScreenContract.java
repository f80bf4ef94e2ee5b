package app.rating;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen;

/**
 * oldScreen picks RatingScreen, otherwise EmpowerRatingScreen. Both screens get the config under
 * "KEY_CONFIG".
 */
public final class RatingScreenContract extends e.b_2 {

    public static final RatingScreenContractCompanion Companion = new RatingScreenContractCompanion(null);

    @Override
    public final Intent a(ComponentActivity componentActivity, Object obj) {
        RatingConfig ratingConfig = (RatingConfig) obj;
        Companion.getClass();
        Intent intent;
        if (ratingConfig.oldScreen) {
            intent = new Intent(null, null, componentActivity, RatingScreen.class);
            intent.putExtra("KEY_CONFIG", ratingConfig);
        } else {
            intent = new Intent(null, null, componentActivity, EmpowerRatingScreen.class);
            intent.putExtra("KEY_CONFIG", ratingConfig);
        }
        return intent;
    }

    @Override
    public final Object c(int i, Intent intent) {
        // True only for -1, which is Activity.RESULT_OK. A cancelled or custom result code gives
        // false.
        return i == -1;
    }
}
