/*
 * Holds a t.f_2 lookup and an initially empty AtomicReference, plus a shared c0_2 built once at
 * class load with Object.class for each class argument and a single n_2 entry.
 */
package app.typeregistry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import v3.c0_2;
import v3.n_2;

public final class DefaultRegistry {
    public static final c0_2 defaultConfig;
    public final t.f_2 lookup = new t.f_2();
    public final AtomicReference current = new AtomicReference();

    static {
        Class cls = Object.class;
        defaultConfig = new c0_2(cls, cls, cls, Collections.singletonList(new n_2(cls, cls, cls, Collections.emptyList(), new h4.h_2(), null)), null);
    }
}
