/*
 * Lays out a header image and a set of app item views, either as a grid or as a single centered
 * column. onMeasure sizes the header to the full width and picks the mode from the height-to-width
 * ratio. It then derives the padding, column count, row count and item size, and stores compact,
 * padding, columns and rows in fields. onLayout reads those fields, so it relies on a preceding
 * onMeasure; it places the header on top and the children from index 1 onward below it. The header
 * field must be set whenever the view has children, because both passes dereference it.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import tasks.ClickHandler;

import lanvitec.AppClickListener;
import lanvitec.PromotedApp;

import java.util.List;

public class LanviTecDrawerPlusAppListView extends ViewGroup {
    public List<PromotedApp> apps;
    public AppClickListener appClickListener;
    /**
     * Set by onMeasure: true selects the grid layout and false the single column; onLayout
     * branches on it.
     */
    public boolean compact;
    /**
     * Grid column count chosen by onMeasure, from one to three.
     */
    public int columns;
    public ImageView header;
    public int maxItemSize;
    public int minItemSize;
    /**
     * Space in pixels on each side of an item, recomputed in every onMeasure as a share of the
     * width.
     */
    public int padding;
    /**
     * Grid row count from onMeasure: the item count divided by columns, rounded up.
     */
    public int rows;
    public final ClickHandler clickListener = new ClickHandler(this, 1);

    public LanviTecDrawerPlusAppListView(Context context) {
        super(context);
        initSizes();
    }

    /**
     * Converts 120dp and 80dp to pixels using the display density, truncating; at density 3.0 the
     * bounds are 360 and 240. Every constructor calls it, so the bounds exist before the first
     * measure.
     */
    public final void initSizes() {
        this.maxItemSize = (int) (getContext().getResources().getDisplayMetrics().density * 120.0f);
        this.minItemSize = (int) (getContext().getResources().getDisplayMetrics().density * 80.0f);
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children default to full width (MATCH_PARENT) and content height (WRAP_CONTENT).
        return new ViewGroup.LayoutParams(-1, -2);
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.LayoutParams(getContext(), attributeSet);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i8, int i9, int i10, int i11) {
        // With no children nothing is placed; otherwise the header is dereferenced and must be
        // set.
        if (getChildCount() == 0) {
            return;
        }
        // Available width. From here measuredHeight tracks the top edge for the next row or item,
        // starting just below the header.
        int i14 = i10 - i8;
        ImageView imageView = this.header;
        imageView.layout(0, 0, i14, imageView.getMeasuredHeight());
        int measuredHeight = this.header.getMeasuredHeight();
        if (this.compact) {
            // Grid of app icons below the header, centered within each column
            int i15 = (i14 - (this.padding * 2)) / this.columns;
            for (int i16 = 0; i16 < this.rows; i16++) {
                int i17 = 0;
                for (int i18 = 0; i18 < this.columns; i18++) {
                    // The child index is columns*row + column + 1, which skips index 0. The bound
                    // check leaves the trailing cells of a short last row empty; for example, five
                    // items in three columns leave the last cell of the second row empty.
                    if ((this.columns * i16) + i18 + 1 <= getChildCount() - 1) {
                        View childAt = getChildAt((this.columns * i16) + i18 + 1);
                        int measuredWidth = childAt.getMeasuredWidth();
                        int measuredHeight2 = childAt.getMeasuredHeight();
                        // x is the padding plus the column start plus half the spare cell width.
                        // With a cell of 342, an item of 288 and padding 27, column 1 starts at 27
                        // + 342 + 27 = 396.
                        int i19 = ((i18 * i15) + ((i15 - measuredWidth) / 2)) + this.padding;
                        int i20 = this.padding + measuredHeight;
                        childAt.layout(i19, i20, measuredWidth + i19, measuredHeight2 + i20);
                        i17 = Math.max(i17, measuredHeight2);
                    }
                }
                // Each row moves the top down by its tallest item plus padding above and below.
                measuredHeight += (this.padding * 2) + i17;
            }
            return;
        }
        // Single centered column of app icons below the header
        int i21 = 1;
        while (i21 < getChildCount()) {
            View childAt2 = getChildAt(i21);
            int measuredWidth2 = childAt2.getMeasuredWidth();
            int measuredHeight3 = childAt2.getMeasuredHeight();
            // Centers the item within the width less padding on both sides, then shifts it right
            // by one padding; the next item starts after this one's height plus two paddings.
            int i22 = ((i14 - (this.padding * 2)) - measuredWidth2) / 2;
            int i23 = this.padding;
            childAt2.layout(i22 + i23, measuredHeight + i23, measuredWidth2 + i22 + i23, measuredHeight + measuredHeight3 + i23);
            measuredHeight = measuredHeight + measuredHeight3 + (this.padding * 2);
            i21++;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i8, int i9) {
        int i10;
        if (getChildCount() == 0) {
            super.onMeasure(i8, i9);
            return;
        }
        // Only the sizes of the two specs are used and their modes are ignored, so the width size
        // becomes the final width.
        int size = View.MeasureSpec.getSize(i8);
        int size2 = View.MeasureSpec.getSize(i9);
        int i11 = size2;
        // EXACTLY gives the header the exact width. Mode 0 leaves its height unspecified.
        this.header.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), 0);
        int measuredHeight = this.header.getMeasuredHeight();
        // A height size of zero falls back to the parent's measured height; the cast requires the
        // parent to be a View.
        if (size2 == 0) {
            i11 = ((View) getParent()).getMeasuredHeight();
        }
        // Use a grid when the available height is less than twice the width
        this.compact = i11 / (float) size < 2.0f;
        // Padding is 2.5% of the width in the grid and 5% in the column, so a width of 1080 gives
        // 27 or 54.
        this.padding = (int) ((this.compact ? 0.025f : 0.05f) * size);
        if (this.compact) {
            int i12 = size - (this.padding * 2);
            // Tries three columns, then two, and keeps the first whose cell width, less padding on
            // both sides, exceeds minItemSize; otherwise one column is used. At width 1080 and
            // density 3.0: 1026 / 3 - 54 = 288 > 240, so three columns.
            int i13 = 3;
            while (true) {
                if (i13 > 1) {
                    if ((i12 / i13) - (this.padding * 2) > this.minItemSize) {
                        this.columns = i13;
                        break;
                    }
                    i13--;
                } else {
                    this.columns = 1;
                    break;
                }
            }
            // The square item size is the cell width less two paddings, clamped to maxItemSize and
            // then to minItemSize, so the lower bound wins. In the example, 342 - 54 = 288 stays
            // unchanged.
            int i14 = ((size - (this.padding * 2)) / this.columns) - (this.padding * 2);
            int i15 = this.maxItemSize;
            if (i14 > i15) {
                i14 = i15;
            }
            int i16 = this.minItemSize;
            if (i14 < i16) {
                i14 = i16;
            }
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(i14, View.MeasureSpec.EXACTLY);
            // Rows round up: seven items in three columns give 7 / 3 = 2, plus 1 for the
            // remainder, so 3.
            this.rows = (getChildCount() - 1) / this.columns;
            this.rows = (getChildCount() + (-1)) % this.columns > 0 ? this.rows + 1 : this.rows;
            for (int i17 = 0; i17 < this.rows; i17++) {
                int i18 = 0;
                for (int i19 = 0; i19 < this.columns; i19++) {
                    if ((this.columns * i17) + i19 + 1 <= getChildCount() - 1) {
                        View childAt = getChildAt((this.columns * i17) + i19 + 1);
                        childAt.measure(makeMeasureSpec, makeMeasureSpec);
                        i18 = Math.max(i18, childAt.getMeasuredHeight());
                    }
                }
                // The total height is the header height plus, for each row, its tallest item and
                // two paddings.
                measuredHeight += (this.padding * 2) + i18;
            }
            i10 = measuredHeight;
        } else {
            // The item size starts as the width less four paddings, capped at maxItemSize; width
            // 1080 with padding 54 gives min(864, 360) = 360.
            int min = Math.min((size - (this.padding * 2)) - (this.padding * 2), this.maxItemSize);
            // i11 becomes the height left after the header. It is zero here only when both the
            // spec height and the parent height were zero, and the result is then negative, which
            // skips shrinking.
            if (i11 == 0) {
                i11 = size2 - this.header.getMeasuredHeight();
            } else {
                i11 -= this.header.getMeasuredHeight();
            }
            // At most six items are counted when fitting. With only the header, min2 is 0, the
            // product below is 0 and the test fails, so the division by min2 is never reached.
            int min2 = Math.min(6, getChildCount() - 1);
            // Shrink the items when up to six of them do not fit into the remaining height
            if (i11 > 0 && ((this.padding * 2) + min) * min2 > i11) {
                // The new size is the remaining height shared among min2 items less two paddings,
                // but no smaller than 57% of the start size and no larger than maxItemSize. With
                // 2000 pixels left and six items: 2000 / 6 - 108 = 225, which is above 205 (57% of
                // 360), so items become 225.
                min = Math.min(Math.max((i11 / min2) - (this.padding * 2), (int) (min * 0.57f)), this.maxItemSize);
            }
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY);
            for (int i20 = 1; i20 < getChildCount(); i20++) {
                View childAt2 = getChildAt(i20);
                childAt2.measure(makeMeasureSpec2, makeMeasureSpec2);
                measuredHeight += (this.padding * 2) + childAt2.getMeasuredHeight();
            }
            i10 = measuredHeight;
        }
        // The width is the spec size. The height is the content plus one trailing padding, but
        // never less than the spec height.
        setMeasuredDimension(size, Math.max(i10 + this.padding, size2));
    }

    public void setAppClickListener(AppClickListener appClickListener) {
        this.appClickListener = appClickListener;
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new ViewGroup.LayoutParams(layoutParams);
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSizes();
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet, int i8) {
        super(context, attributeSet, i8);
        initSizes();
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet, int i8, int i9) {
        super(context, attributeSet, i8, i9);
        initSizes();
    }
}
