/*
 * Pairs an initially empty AtomicReference with a fresh t.f_2 lookup.
 */
package app.typeregistry;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyState {
    public final AtomicReference current = new AtomicReference();
    public final t.f_2 lookup = new t.f_2();
}
