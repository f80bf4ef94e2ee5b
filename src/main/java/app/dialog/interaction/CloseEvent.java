/*
 * A stateless marker for a dialog close: every instance equals every other, so the shared instance
 * compares by value, and its hash and string are constants.
 */
package app.dialog.interaction;

public final class CloseEvent {
    public static final CloseEvent instance = new CloseEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CloseEvent) && true;
    }

    public int hashCode() {
        return 26175582;
    }

    public String toString() {
        return "Close";
    }
}
