/*
 * Takes an app-open ad unit id at construction and keeps no state.
 */
package ads;

public final class AppOpenConfig {

    public AppOpenConfig(String appOpenAdUnitId) {
    }
}
