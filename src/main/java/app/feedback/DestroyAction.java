/*
 * Stateless marker value shown as "Destroy". Every instance equals every other and returns the
 * same fixed hash, so the single shared instance is enough.
 */
package app.feedback;

public final class DestroyAction {
    public static final DestroyAction instance = new DestroyAction();

    public boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof DestroyAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 436663713;
    }

    public String toString() {
        return "Destroy";
    }
}
