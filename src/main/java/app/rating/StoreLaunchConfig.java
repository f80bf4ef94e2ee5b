/*
 * Settings built around an Intent. The constructor stores the intent and fills the defaults: 5 for
 * both maxRating and starCount, 3 for minStars, an empty storeTheme list, R.style.Theme_Rating and
 * showNext set to true.
 */
package app.rating;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import zenvetec.mirror.pro.R;

public final class StoreLaunchConfig {
    public final Intent storeIntent;
    /**
     * The default Collections.emptyList() is immutable, so adding to it throws.
     */
    public final List<String> storeTheme;
    public final int minStars;
    public final int starCount;
    public final int maxRating;
    public boolean showNext;
    public int themeRes;
    /**
     * title and purchaseConfig stay null until a caller assigns them.
     */
    public String title;
    public PurchaseConfig purchaseConfig;

    public StoreLaunchConfig(Intent intent) {
        this.storeIntent = intent;
        this.themeRes = R.style.Theme_Rating;
        this.maxRating = 5;
        this.storeTheme = Collections.emptyList();
        this.starCount = 5;
        this.minStars = 3;
        this.showNext = true;
    }
}
