/*
 * Stateless marker whose every instance equals every other. hashCode is a fixed constant and
 * toString gives "StoreOpen", so INSTANCE and any new instance act alike.
 */
package app.rating;

public final class StoreOpenEvent {

    public static final StoreOpenEvent INSTANCE = new StoreOpenEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreOpenEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -278563801;
    }

    public final String toString() {
        // StoreOpenSignal prints the same text, but the two types never compare equal.
        return "StoreOpen";
    }
}
