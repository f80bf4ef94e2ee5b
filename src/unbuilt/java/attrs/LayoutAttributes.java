/*
 * Reads seven optional float attributes for margins and padding from a view's XML into public
 * fields, leaving -1 for any that are absent. The static helper turns a base int and one such
 * factor into a size, falling back when the factor is the -1 marker.
 */
package attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import res.LayoutStyleable;

import wb.b_2;

/**
 * Optional float attributes read from the view's XML; each is -1 when not set.
 */
public final class LayoutAttributes {
    public float marginStart;
    public float marginTop;
    public float marginEnd;
    public float marginBottom;
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;

    public LayoutAttributes(View view, AttributeSet attrs) {
        super();
        // Every field starts at -1, and each read below also defaults to -1, so a missing
        // attribute leaves -1.
        this.marginStart = -1f;
        this.marginTop = -1f;
        this.marginEnd = -1f;
        this.marginBottom = -1f;
        this.paddingStart = -1f;
        this.paddingTop = -1f;
        this.paddingEnd = -1f;
        nb.f_2.p(view, "view");
        Context context = view.getContext();
        nb.f_2.o(context, "getContext(...)");
        // No default style attribute or resource is passed, so only the given AttributeSet and the
        // theme supply values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, LayoutStyleable.ATTRS, 0, 0);

        // The indices refer to positions in LayoutStyleable.ATTRS, which differ from field order
        // (top 3, bottom 4, end 5), so reordering ATTRS breaks these reads.
        marginStart = typedArray.getFloat(0, -1f);
        marginTop = typedArray.getFloat(3, -1f);
        marginEnd = typedArray.getFloat(5, -1f);
        marginBottom = typedArray.getFloat(4, -1f);
        paddingStart = typedArray.getFloat(1, -1f);
        paddingTop = typedArray.getFloat(2, -1f);
        paddingEnd = typedArray.getFloat(6, -1f);
        // The TypedArray is recycled once every value has been copied out; it must not be read
        // after this.
        typedArray.recycle();
    }

    /**
     * Returns {@code value * factor} rounded when the factor is non-negative, otherwise the fallback.
     */
    public static int dimensionOrDefault(int value, float factor, int fallback) {
        // A negative factor, such as the unset value -1, returns the fallback. Otherwise value
        // times factor goes to b_2.b; for example, value 200 and factor 0.25 pass 50f, and factor
        // 0 passes 0f.
        return factor >= 0.0f ? b_2.b(((float) value) * factor) : fallback;
    }
}
