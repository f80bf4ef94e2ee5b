package app.rating;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

/**
 * Opens EmpowerRatingScreen with the config under "KEY_CONFIG". The old rating screen that
 * oldScreen picked is not part of this version, so both settings open EmpowerRatingScreen.
 */
public final class RatingScreenContract extends ActivityResultContract<RatingConfig, Boolean> {

    @Override
    public final Intent createIntent(Context componentActivity, RatingConfig ratingConfig) {
        Intent intent = new Intent(null, null, componentActivity, EmpowerRatingScreen.class);
        intent.putExtra("KEY_CONFIG", ratingConfig);
        return intent;
    }

    @Override
    public final Boolean parseResult(int i, Intent intent) {
        // True only for -1, which is Activity.RESULT_OK. A cancelled or custom result code gives
        // false.
        return i == -1;
    }
}
