/*
 * Mutable feedback settings with defaults: an empty message, the feedback theme, no selected index
 * (-1), no purchase config, an empty answer map and stage list, and an immutable empty defaults
 * list.
 */
package app.feedback;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import zenvetec.mirror.pro.R;

public final class FeedbackOptions {
    public PurchaseConfig purchaseConfig;
    public String message = "";
    public final int selectedIndex;
    public int theme = R.style.Theme_Feedback;
    public final LinkedHashMap answers = new LinkedHashMap();
    public final ArrayList stages = new ArrayList();
    public final List defaults = Collections.emptyList();

    public FeedbackOptions() {
        selectedIndex = -1;
    }
}
