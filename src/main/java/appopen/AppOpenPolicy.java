/*
 * Declares one yes-or-no query that implementers may override; the default answers true.
 */
package appopen;

public interface AppOpenPolicy {
    default boolean shouldShowAppOpen() {
        return true;
    }
}
