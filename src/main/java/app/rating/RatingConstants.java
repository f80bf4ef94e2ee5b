/*
 * Holds the shared sentinel -1, meaning that no value is set.
 */
package app.rating;

public abstract class RatingConstants {

    public static final int NO_VALUE = -1;
}
