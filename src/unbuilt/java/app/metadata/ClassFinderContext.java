/*
 * Bundles a bd.v_2 resolver and a ClassLoaderKotlinFinder with a ConcurrentHashMap. The map starts
 * empty for each instance, so separate contexts never share entries.
 */
package app.metadata;

import bd.v_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassFinderContext {
    public final v_2 resolver;
    public final ClassLoaderKotlinFinder kotlinClassFinder;
    public final ConcurrentHashMap cache;

    public ClassFinderContext(v_2 resolver, ClassLoaderKotlinFinder kotlinClassFinder) {
        this.resolver = resolver;
        this.kotlinClassFinder = kotlinClassFinder;
        this.cache = new ConcurrentHashMap();
    }
}
