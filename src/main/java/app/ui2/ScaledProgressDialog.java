/*
 * Progress dialog that, once built, sets the message text to 16 dip and every text view inside the
 * custom area to 14 dip.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ScaledProgressDialog extends ProgressDialog {

    public ScaledProgressDialog(Context context) {
        super(context);
    }

    public ScaledProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Walks the tree depth-first. TextView subclasses such as Button also get 14 dip, while other
     * leaf views are skipped.
     */
    public static void scaleTextSizes(ViewGroup viewTree) {
        for (int i = 0; i < viewTree.getChildCount(); ++i) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                scaleTextSizes((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups only work after super.onCreate has built the dialog layout. If either id
        // is absent, the null result throws on use.
        TextView message = (TextView) findViewById(android.R.id.message);
        ViewGroup custom = (ViewGroup) findViewById(android.R.id.custom);
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        scaleTextSizes(custom);
    }
}
