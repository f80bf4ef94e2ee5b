/*
 * Sets the image matrix of a BottomCenteredImageView once layout has given it a size. The drawable
 * is scaled to fit inside the padded area, centred horizontally and pushed to the bottom edge. The
 * listener removes itself from the view that reported the change, so each registration runs only
 * once.
 */
package app.purchase2;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;

public final class CenterImageOnLayout implements View.OnLayoutChangeListener {
    public final BottomCenteredImageView view;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this a one-shot, so later layouts keep the matrix set here
        // unless a new listener is added.
        view.removeOnLayoutChangeListener(this);
        BottomCenteredImageView imageViewReference2 = this.view;
        Drawable drawable = (Drawable)imageViewReference2.getDrawable();
        Matrix matrix2 = null;
        if (drawable != null) {
            int width2 = imageViewReference2.getPaddingLeft();
            int width = imageViewReference2.getWidth() - width2 - imageViewReference2.getPaddingRight();
            int height = imageViewReference2.getPaddingTop();
            int height2 = imageViewReference2.getHeight() - height - imageViewReference2.getPaddingBottom();
            float f = (float)width / (float)drawable.getIntrinsicWidth();
            // The fit scale is the smaller of the two axis ratios, so the whole drawable stays
            // visible; e.g. a 200x100 drawable in a 100x100 area gives min(0.5, 1.0) = 0.5.
            float scale = Math.min(f, (float)height2 / (float)drawable.getIntrinsicHeight());

            // Fit the drawable, centred horizontally and aligned to the bottom
            float f2 = (float)width - ((float)drawable.getIntrinsicWidth() * scale);
            float yoff = (float)height2 - ((float)drawable.getIntrinsicHeight() * scale);
            // Negative leftover space is clamped to zero. Continuing the example, the scaled
            // drawable is 100x50, so xOff = (100 - 100) / 2 = 0 and yOff = 100 - 50 = 50, which
            // leaves it resting on the bottom.
            float yOff = yoff < 0.0F ? 0.0F : yoff;
            float xOff = 0.0F;
            if (!(f2 < 0.0F))
                xOff = f2;
            xOff /= 2;

            // Sets image movement (translate + scale)
            Matrix xxMat = new Matrix();
            xxMat.setTranslate(xOff, yOff);

            Matrix yyMat = new Matrix();
            yyMat.setScale(scale, scale);

            Matrix mat2 = new Matrix(xxMat);
            // preConcat makes the scale apply before the translate, so the offsets stay in view
            // pixels rather than scaled drawable units.
            mat2.preConcat(yyMat);
            matrix2 = mat2;
        }
        // When there is no drawable, matrix2 stays null and that null is what gets set.
        imageViewReference2.setImageMatrix(matrix2);
    }

    public CenterImageOnLayout(BottomCenteredImageView imageViewReference) {
        this.view = imageViewReference;
    }
}
