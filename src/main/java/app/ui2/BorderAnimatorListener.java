/*
 * Drives a PreviewBorder from a ValueAnimator, with the mode chosen at construction. Mode 0 treats
 * each animated value as a colour for the border paint. Any other mode treats it as a fraction of
 * the border's transition: it moves the rectangle and corner radius between the start and end
 * insets, rebuilds the path and redraws.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.graphics.Path;

import zenvetec.mirror.view.PreviewBorder;

public final class BorderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final PreviewBorder border;

    public BorderAnimatorListener(PreviewBorder border, int mode) {
        this.mode = mode;
        this.border = border;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 requires an Integer animated value and every other mode a Float, or the cast
        // throws ClassCastException.
        switch (mode) {
            case 0:
                Integer num = (Integer) animation.getAnimatedValue();
                border.borderPaint.setColor(num);
                return;
            default:
        }

        // Moves each inset from its start value towards its end value by the animated fraction.
        float fraction = (Float) animation.getAnimatedValue();
        BorderInsets start = border.transition.start;
        BorderInsets end = border.transition.end;
        // Left and top are added to the view's left and top edges, while right and bottom are
        // subtracted from its right and bottom edges, so all insets point inward; e.g. start.left
        // 10, end.left 30, fraction 0.5 gives 20 × 0.5 × 1 + 10 = 20 px in from getLeft().
        border.borderRect.set(
                Math.abs(start.left - end.left) * fraction * (start.left > end.left ? -1 : 1) + start.left + border.getLeft(),
                Math.abs(start.top - end.top) * fraction * (start.top > end.top ? -1 : 1) + start.top + border.getTop(),
                border.getRight() - (Math.abs(start.right - end.right) * fraction * (start.right > end.right ? -1 : 1) + start.right),
                border.getBottom() - (Math.abs(start.bottom - end.bottom) * fraction * (start.bottom > end.bottom ? -1 : 1) + start.bottom)
        );
        border.borderPath.reset();
        // Both corner radii come from the transition at the same fraction, so the corners round
        // evenly as the rectangle moves.
        border.borderPath.addRoundRect(border.borderRect, border.transition.cornerRadiusAt(fraction), border.transition.cornerRadiusAt(fraction), Path.Direction.CW);
        // Nothing repaints until the view is invalidated.
        border.invalidate();
    }
}
