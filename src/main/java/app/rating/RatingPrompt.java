package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import app.launch.LaunchCounter;
import app.prefs.PreferenceStore;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import java.util.Date;

/**
 * Snapshot of the stored rating and launch data taken at construction. Later preference writes are
 * not reflected in this object.
 */
public final class RatingPrompt {

    public static final long INITIAL_DELAY;
    public static final long MIN_INTERVAL;
    public final RatingPreferences settings;
    public final boolean ratingEnabled;
    public final int ratingValue;
    public final boolean screenDisplayed;
    public final Date shownDate;
    public final int shownLaunchNumber;
    public final long storeTime;
    public final int launchCount;
    public final Date firstLaunchDate;
    public final boolean hasRatedBefore;

    static {
        new RatingPromptCompanion(null);
        le.a_2 durationCompanion = le.b_2.b;
        // Fixed durations of 15 seconds and 3 minutes, built once at class load.
        INITIAL_DELAY = nb.f_2.R1(15, le.d_2.SECONDS);
        MIN_INTERVAL = nb.f_2.R1(3, le.d_2.MINUTES);
    }

    public RatingPrompt(RatingConfig ratingConfig) {
        this.settings = new RatingPreferences(ratingConfig.persistenceScope);
        LaunchCounter launchCounter = ApplicationDelegateBase.getInstance().launchCounter;
        this.ratingEnabled = ratingConfig.showAlways;
        PreferenceStore preferenceStore = this.settings.storage;
        this.ratingValue = preferenceStore.getInt("RATING_VALUE");
        this.screenDisplayed = preferenceStore.getBoolean("RATING_SCREEN_DISPLAYED", false);
        // A missing date falls back to now, so shouldShow then waits the full day count.
        this.shownDate = new Date(preferenceStore.getLong("RATING_SHOWN_DATE", System.currentTimeMillis()));
        this.shownLaunchNumber = preferenceStore.getInt("RATING_SHOWN_LAUNCH_NUMBER");
        le.a_2 durationCompanion = le.b_2.b;
        this.storeTime = nb.f_2.S1(preferenceStore.getLong("RATING_STORE_TIME", 0L), le.d_2.MILLISECONDS);
        this.launchCount = launchCounter.getLaunchCount();
        PreferenceStore launchStorage;
        // A missing key gives 0, which is the epoch.
        this.firstLaunchDate = new Date((launchStorage = launchCounter.storage).getLong("application.firstLaunchTime", 0L));
        this.hasRatedBefore = launchStorage.getBoolean(launchCounter.keys.getHasRatedKey(), false);
    }

    public final boolean shouldShow(int i, int i2) {
        // Both conditions must hold. For example, shown at launch 4 with i=3 needs launch 7 or
        // later, plus i2 days since shownDate.
        if (this.launchCount >= this.shownLaunchNumber + i && isOlderThanDays(i2, this.shownDate)) {
            return true;
        }
        return false;
    }

    public static boolean isOlderThanDays(int i, Date date) {
        // The comparison is strict, so exactly i days later is still false. The long cast keeps
        // large day counts from overflowing int.
        return new Date(System.currentTimeMillis()).after(new Date(((long) i) * 24 * 60 * 60 * 1000 + date.getTime()));
    }
}
