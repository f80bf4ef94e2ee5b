/*
 * Pairs a screen size in pixels with the same size in dp, compared by value.
 */
package screen;

public final class ScreenDimension {
    public final float sizeInDp;
    public final int sizeInPixels;

    public ScreenDimension(int i, float f) {
        this.sizeInPixels = i;
        this.sizeInDp = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDimension)) {
            return false;
        }
        ScreenDimension screenDimension = (ScreenDimension) obj;
        // sizeInDp uses Float.compare, so dimensions with 0.0f and -0.0f dp differ.
        return this.sizeInPixels == screenDimension.sizeInPixels && Float.compare(this.sizeInDp, screenDimension.sizeInDp) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: 2 px and 0.0 dp hash to 0 + 2 * 31 = 62; equal objects hash alike as both use
        // the same fields.
        return Float.hashCode(this.sizeInDp) + (Integer.hashCode(this.sizeInPixels) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenDimension(sizeInPixels=" + this.sizeInPixels + ", sizeInDp=" + this.sizeInDp + ")";
    }
}
