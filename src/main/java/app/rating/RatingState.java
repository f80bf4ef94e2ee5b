package app.rating;

/**
 * Value class covering both fields. Boolean.hashCode(true) is 1231, so (true, 2) hashes to 31 *
 * 1231 + 2 = 38163.
 */
public final class RatingState {

    public final boolean shouldShow;
    public final int attempt;

    static {
        new RatingStateCompanion(null);
    }

    public RatingState(boolean z, int i) {
        this.shouldShow = z;
        this.attempt = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingState)) {
            return false;
        }
        RatingState ratingState = (RatingState) obj;
        return this.shouldShow == ratingState.shouldShow && this.attempt == ratingState.attempt;
    }

    public final int hashCode() {
        return Integer.hashCode(this.attempt) + (Boolean.hashCode(this.shouldShow) * 31);
    }

    public final String toString() {
        return "RatingState(shouldShow=" + this.shouldShow + ", attempt=" + this.attempt + ")";
    }
}
