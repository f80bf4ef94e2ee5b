/*
 * Immutable wrapper for an int value, with four shared instances running from 500 to 800 in steps
 * of 100.
 */
package app.size;

public final class LineWidth {

    public LineWidth(int value) {
        this.value = value;
    }

    public final int value;

    public static final LineWidth THIN = new LineWidth(500);
    public static final LineWidth MEDIUM = new LineWidth(600);
    public static final LineWidth THICK = new LineWidth(700);
    public static final LineWidth HEAVY = new LineWidth(800);

}
