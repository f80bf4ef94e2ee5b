/*
 * Draws a bitmap through a matrix that rotates it, centres it, scales it to cover the view and
 * mirrors it horizontally. The matrix is rebuilt only in onLayout, so size and rotation set
 * afterwards apply at the next layout, while setImageBitmap only redraws. onDraw needs both the
 * bitmap and the matrix to exist.
 */
package zenvetec.mirror;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class RotatedImageView extends View
{
    private Bitmap image;
    private Matrix transform;
    private int imageWidth;
    private int imageHeight;
    private int rotation;

    public RotatedImageView(final Context context) {
        super(context);
    }

    public RotatedImageView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public RotatedImageView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @TargetApi(21)
    public RotatedImageView(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        this.transform = null;
    }

    /**
     * Does not trigger a relayout. The new size is used only when onLayout next rebuilds the
     * matrix.
     */
    public void setImageSize(final int imageWidth, final int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setImageRotation(final int rotation) {
        this.rotation = rotation;
    }

    public void setImageBitmap(final Bitmap image) {
        this.image = image;
        this.invalidate();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateTransform();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The transform is null until the first layout, so drawing relies on layout having run
        // first.
        canvas.drawBitmap(this.image, this.transform, null);
    }

    // Rotates the image into portrait, centers it, scales it to fill the view and mirrors it horizontally
    private void updateTransform() {
        this.transform = new Matrix();
        final int max = Math.max(this.imageWidth, this.imageHeight);
        final int min = Math.min(this.imageWidth, this.imageHeight);
        if (this.rotation != 0) {
            // Example: a 640x480 image rotated 90 is moved so its centre is at the origin, rotated
            // to 480 wide by 640 tall, then shifted by (240, 320) so it spans 0..480 by 0..640.
            this.transform.postTranslate(-this.imageWidth / 2, -this.imageHeight / 2);
            this.transform.postRotate(this.rotation);
            this.transform.postTranslate(min / 2, max / 2);
        }
        // Centring uses the shorter side as the width. A 1080x1920 view shifts the image by (300,
        // 640).
        this.transform.postTranslate((this.getWidth() - min) / 2, (this.getHeight() - max) / 2);
        // The larger ratio is used so the image covers the view. In the example, max(2.25, 3) = 3.
        // The negative x scale about the view centre mirrors the image.
        final float max2 = Math.max((float)this.getWidth() / min, (float)this.getHeight() / max);
        this.transform.postScale(-max2, max2, this.getWidth() / 2, this.getHeight() / 2);
    }
}
