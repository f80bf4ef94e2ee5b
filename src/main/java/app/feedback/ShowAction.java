/*
 * Stateless marker value shown as "Show". Any two instances are equal and share one fixed hash, so
 * the shared instance can stand for all of them.
 */
package app.feedback;

public final class ShowAction {
    public static final ShowAction instance = new ShowAction();

    public boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof ShowAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 552058550;
    }

    public String toString() {
        return "Show";
    }
}
