/*
 * Wraps one experiment key string in an immutable holder.
 */
package app.abtest;

public final class ExperimentKey {
    public final String key;

    public ExperimentKey(String key, String str) {
        this.key = key;
    }
}
