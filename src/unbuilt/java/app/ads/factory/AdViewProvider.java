/*
 * Factory contract: each implementation supplies an AdView through create.
 */
package app.ads.factory;

public interface AdViewProvider {
    AdView create();
}
