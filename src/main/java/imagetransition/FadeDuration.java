/*
 * Holds a fade duration in milliseconds, which defaults to 300 when none is given.
 */
package imagetransition;

public final class FadeDuration {
    public final int durationMillis;

    public FadeDuration() {
        this(300);
    }

    public FadeDuration(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
