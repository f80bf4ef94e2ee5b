package app.rating;

import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import zenvetec.mirror.pro.R;

public final class StoreLaunchConfig {
    public final Intent storeIntent;
    public final ib.g0_2 storeTheme;
    public final int minStars;
    public final int starCount;
    public final int maxRating;
    public boolean showNext;
    public int themeRes;
    public String title;
    public PurchaseConfig purchaseConfig;

    /**
     * Only storeIntent must be supplied. The defaults are 5 stars, maxRating 5, minStars 3, the
     * rating theme and showNext on.
     */
    public StoreLaunchConfig(Intent intent) {
        this.storeIntent = intent;
        this.themeRes = R.style.Theme_Rating;
        this.maxRating = 5;
        this.storeTheme = ib.g0_2.a;
        this.starCount = 5;
        this.minStars = 3;
        this.showNext = true;
    }
}
