/*
 * Builds a focusable menu popup from the menu layout, with share and delete rows. Each row's click
 * goes to MainMenuClickAction with this popup and an index, 0 for share and 1 for delete. The
 * callers set onShareClick and onDeleteClick. The constructor measures the content once, so show()
 * can place the popup by the content's measured width before it has ever been displayed.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import animation.SubscriptionUtilsKt;

import kotlin.jvm.functions.Function0;

import zenvetec.mirror.pro.R;

public final class MainMenuPopup {

    public final Context context;
    public final View anchor;

    public final PopupWindow popup;
    public final View content;

    public final ViewGroup shareItem;
    public final ViewGroup deleteItem;

    public Function0 onShareClick;
    public Function0 onDeleteClick;

    public MainMenuPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;

        popup = new PopupWindow();
        content = LayoutInflater.from(context).inflate(R.layout.view_main_menu, null);
        content.setClipToOutline(true);

        // UNSPECIFIED lets the content take its natural size, with the screen size as a hint
        // rather than a limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.UNSPECIFIED);

        content.measure(widthSpec, heightSpec);
        popup.setContentView(content);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        Drawable background = ContextCompat.getDrawable(context, R.drawable.bgd_view_menu);
        // A missing menu background is treated as fatal rather than showing the popup without one.
        if (background == null) {
            throw new IllegalStateException("Required value was null.");
        }
        popup.setBackgroundDrawable(background);

        shareItem = content.findViewById(R.id.share_item);
        deleteItem = content.findViewById(R.id.delete_item);

        SubscriptionUtilsKt.setPushClickListeners(shareItem, new MainMenuClickAction(this, 0));
        SubscriptionUtilsKt.setPushClickListeners(deleteItem, new MainMenuClickAction(this, 1));
    }

    public void setDeleteVisible(boolean visible) {
        deleteItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // With content 200 px and anchor 48 px wide, -200 + 24 = -176, so the popup's right edge
        // lines up with the anchor's horizontal centre.
        int horizontalOffset = -content.getMeasuredWidth() + anchor.getMeasuredWidth() / 2;
        int verticalOffset = (int) context.getResources().getDimension(R.dimen.menu_bottom_margin);

        popup.setElevation(8);
        // The negative offset lifts the popup by menu_bottom_margin, so it overlaps the anchor
        // instead of dropping below it.
        popup.showAsDropDown(anchor, horizontalOffset, -verticalOffset);
    }
}
