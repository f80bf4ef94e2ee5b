package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

/**
 * Implemented by the Application: builds the configuration of the rating screen.
 */
public interface RatingConfigProvider {
    RatingConfig getRatingConfig();
}
