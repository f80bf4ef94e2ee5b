/*
 * Store that keeps nothing: writes are dropped and reads return false or null, the same results
 * the shared-preferences store gives for an absent key. One shared instance is exposed.
 */
package app.abtest;

public final class NoOpKeyValueStore implements KeyValueStore {
    public static final NoOpKeyValueStore instance = new NoOpKeyValueStore();

    @Override // app.abtest.KeyValueStore
    public final boolean getBoolean(String str) {
        return false;
    }

    @Override // app.abtest.KeyValueStore
    public final String getString(String str) {
        return null;
    }

    @Override // app.abtest.KeyValueStore
    public final void putBoolean(String str, boolean z) {
    }

    @Override // app.abtest.KeyValueStore
    public final void putString(String str, String str2) {
    }
}
