/*
 * Stateless marker value shown as "Close". Any two instances are equal and share one fixed hash,
 * so the shared instance can stand for all of them.
 */
package app.feedback;

public final class CloseAction {
    public static final CloseAction instance = new CloseAction();

    public boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof CloseAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -80711329;
    }

    public String toString() {
        return "Close";
    }
}
