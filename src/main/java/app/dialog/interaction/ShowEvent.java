/*
 * A stateless marker for a dialog being shown: all instances are equal, with a fixed hash and the
 * string "Show".
 */
package app.dialog.interaction;

public final class ShowEvent {
    public static final ShowEvent instance = new ShowEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowEvent) && true;
    }

    public int hashCode() {
        return 694053847;
    }

    public String toString() {
        return "Show";
    }
}
