/*
 * ResolverHolder with one mutable resolver field that starts null.
 */
package app.resolver;

public final class LazyResolverHolder implements ResolverHolder {
    public rd.b_2 resolver;
}
