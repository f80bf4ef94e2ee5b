/*
 * Builds a clickable overlay holding one padded TextView that reads "(0) Ready..." at first. Each
 * setStatus call bumps a counter and rewrites the text as "(count) message", with the message
 * picked by the status ordinal. Clicking the overlay goes through ClickHandler type 0, which sets
 * this view to GONE; nothing shown here makes it visible again.
 */
package ads.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdStatus;
import app.util.CommonHelpers;

import kotlin.NoWhenBranchMatchedException;


/**
 * Overlay that shows the banner ad status and a running count; hides itself when clicked.
 */
@SuppressWarnings("ViewConstructor")
public final class AdDebugView extends FrameLayout {
    public final TextView statusView;
    /**
     * Counts setStatus calls; the first call shows (1), since the initial text hard-codes (0).
     */
    public int count;

    public AdDebugView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        setClickable(true);
        // Type 0 makes ClickHandler hide this view with GONE, so a click removes the overlay from
        // layout.
        setOnClickListener(new ClickHandler(this, 0));

        TextView textView = new TextView(context);
        textView.setTextSize(16f);
        textView.setTextColor(Color.WHITE);
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 8dp converted to pixels with the system display
        // metrics and rounded; at density 2.0 it gives 16px on every side.
        int padding = Math.round(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics()));
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackground(new ColorDrawable(-1442840576 /* 0xaa000000 */));
        statusView = textView;
        // Both -2 values are WRAP_CONTENT, so the overlay is sized to its text.
        addView(statusView, new LayoutParams(-2, -2));
        statusView.setText("(0) Ready...");
    }

    public final void setStatus(AdStatus state, String bannerName) {
        // The counter rises before the switch, so a call that throws still consumes a number.
        this.count++;
        // Only the first three AdStatus ordinals are handled; any other throws
        // NoWhenBranchMatchedException.
        statusView.setText(switch (state.ordinal()) {
            case 0 -> "(" + this.count + ") Showing ad for: " + bannerName;
            case 1 -> CommonHelpers.concatWithInt("(", this.count, ") Requesting...");
            case 2 -> CommonHelpers.concatWithInt("(", this.count, ") Failed to load ad");
            default -> throw new NoWhenBranchMatchedException();
        });
    }
}
