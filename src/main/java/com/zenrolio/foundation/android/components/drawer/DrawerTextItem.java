/*
 * Drawer text item that can route its clicks through a ClickRouter. The constructors chain into
 * the three-argument one, which reads a boolean from the first attribute of ResourceIds.themeAttrs
 * into a final field, so the routing choice is fixed for the view's lifetime. setOnClickListener
 * checks that field on every call. A static helper walks up the parent chain to find the enclosing
 * DrawerController.
 */
package com.zenrolio.foundation.android.components.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widgets.ClickRouter;

import com.zenrolio.foundation.android.ResourceIds;

import drawer.DrawerController;


public class DrawerTextItem extends AppCompatTextView {
    public static final int defaultIndex;

    /**
     * Read once at construction and false when the attribute is absent; it decides whether click
     * listeners get wrapped.
     */
    public final boolean filterTouches;

    static {
        defaultIndex = 0;
    }

    public DrawerTextItem(Context context) {
        this(context, null);
    }

    public DrawerTextItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public DrawerTextItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.themeAttrs, i, 0);
        this.filterTouches = obtainStyledAttributes.getBoolean(0, false);
        // Recycling after the read returns the TypedArray to the framework's pool; the boolean has
        // already been stored in the field.
        obtainStyledAttributes.recycle();
    }

    // Walks up the hierarchy until the enclosing drawer host (or the top) is reached
    public static View findDrawer(View view) {
        // Returns null if no DrawerController ancestor exists. The starting view itself is never tested.
        if (!(view.getParent() instanceof View)) return null;
        View parent = (View) view.getParent();
        if (parent == null || (parent instanceof DrawerController)) {
            return parent;
        }
        return findDrawer(parent);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            onClickListener = null;
        } else if (this.filterTouches) {
            onClickListener = new ClickRouter(this, onClickListener);
        }
        super.setOnClickListener(onClickListener);
    }
}
