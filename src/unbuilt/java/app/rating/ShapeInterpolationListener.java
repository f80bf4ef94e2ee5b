/*
 * Takes float values measured against a start height and drives two effects on RatingScreen. Each
 * value becomes an interpolation for the background's MaterialShapeDrawable. Once a value falls to
 * 90% of the start height or less, a task is posted to the content view.
 */
package app.rating;

import android.graphics.drawable.Drawable;

import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeInterpolationListener implements i1.i_2 {
    public final float startHeight;
    public final RatingScreen screen;
    /**
     * This guards the post. It starts false and is only read in this class.
     */
    public boolean notified;

    public ShapeInterpolationListener(float f, RatingScreen ratingScreen) {
        this.startHeight = f;
        this.screen = ratingScreen;
    }

    @Override
    public final void a(float f) {
        // With a start height of 1000, the post happens for values of 900 and below, as long as
        // notified is false.
        if (f <= ((float) 0.9 * this.startHeight) && !this.notified) {
            bc.w_2[] delegatedProperties = RatingScreen.delegatedProperties;
            this.screen.getBinding().content.post(new androidx.activity.k_2(this, 12));
        }
        bc.w_2[] delegatedProperties2 = RatingScreen.delegatedProperties;
        // The drawable is fetched again on every call rather than cached.
        Drawable x = this.screen.getBinding().background.getBackground();
        MaterialShapeDrawable materialShapeDrawable = null;
        // Any other drawable type, or null, leaves the shape untouched.
        if (x instanceof MaterialShapeDrawable) {
            materialShapeDrawable = (MaterialShapeDrawable) x;
        }
        if (materialShapeDrawable != null) {
            // The interpolation is 1 - f / startHeight. A start height of 1000 maps 1000 to 0, 500
            // to 0.5 and 0 to 1. A start height of 0 makes the division give NaN or infinity.
            materialShapeDrawable.setInterpolation(1 - (f / this.startHeight));
        }
    }
}
