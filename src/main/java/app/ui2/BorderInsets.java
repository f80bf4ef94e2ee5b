/*
 * Mutable holder for four edge insets, a corner radius and an integer kind.
 */
package app.ui2;

public final class BorderInsets {

    public float left;
    public float right;
    public float top;
    public float bottom;
    public float radius;
    public int kind;
}
