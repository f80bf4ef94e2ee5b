/*
 * Stateless marker whose every instance equals every other. hashCode is a fixed constant and
 * toString gives "StoreOpen", so INSTANCE and any new instance act alike.
 */
package app.rating;

public final class StoreOpenSignal {

    public static final StoreOpenSignal INSTANCE = new StoreOpenSignal();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreOpenSignal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -710429052;
    }

    public final String toString() {
        // StoreOpenEvent prints the same text, so logs cannot tell the two apart, but equals can.
        return "StoreOpen";
    }
}
