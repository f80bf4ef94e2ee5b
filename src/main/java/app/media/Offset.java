/*
 * Immutable pair of float coordinates, x and y, fixed once in the constructor.
 */
package app.media;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
