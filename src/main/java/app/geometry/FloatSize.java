/*
 * Immutable pair of float dimensions whose text form is width, "x", height, for example 1.5x2.0.
 */
package app.geometry;

public final class FloatSize {
    public final float height;
    public final float width;

    static {
        new FloatSize(0.0f, 0.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
