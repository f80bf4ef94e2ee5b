/*
 * Holds a pixel and a text-pixel scaling factor as a value type with field-wise equality.
 */
package screen;

public final class ScreenScalingFactors {
    public final float pixelScalingFactor;
    public final float textPixelScalingFactor;

    public ScreenScalingFactors(float f, float f2) {
        this.pixelScalingFactor = f;
        this.textPixelScalingFactor = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenScalingFactors)) {
            return false;
        }
        ScreenScalingFactors screenScalingFactors = (ScreenScalingFactors) obj;
        // Float.compare treats NaN factors as equal and separates 0.0f from -0.0f, so (0, 0) and
        // (-0.0, 0) are unequal.
        return Float.compare(this.pixelScalingFactor, screenScalingFactors.pixelScalingFactor) == 0 && Float.compare(this.textPixelScalingFactor, screenScalingFactors.textPixelScalingFactor) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: (0.0, 0.0) hashes to 0 + 31 * 0 = 0, since Float.hashCode(0.0f) is 0; the pixel
        // factor carries the factor 31.
        return Float.hashCode(this.textPixelScalingFactor) + (Float.hashCode(this.pixelScalingFactor) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenScalingFactors(pixelScalingFactor=" + this.pixelScalingFactor + ", textPixelScalingFactor=" + this.textPixelScalingFactor + ")";
    }
}
