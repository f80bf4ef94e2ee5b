/*
 * Package fragment provider backed by a LazyResolutionContext, built from the given components
 * with NullTypeParameterResolver.instance. b, c and j all go through getPackageFragment. That
 * method asks the packageFragments store for a fragment by fqName and supplies a TaskFunction that
 * can compute one.
 */
package app.resolver;

import app.tasks.TaskFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kc.q0_2;

import lambda.f_2;

import qc.e0_2;

import zd.o_2;
import zd.s_2;

public final class JavaPackageFragmentProvider implements q0_2 {
    public final LazyResolutionContext context;
    public final zd.g_2 packageFragments;

    public JavaPackageFragmentProvider(Components components) {
        f_2.p(components, "components");
        LazyResolutionContext context = new LazyResolutionContext(components, NullTypeParameterResolver.instance, new hb.c_2(null));
        this.context = context;
        s_2 storageManager = (s_2) context.components.storageManager;
        storageManager.getClass();
        // The store is backed by a ConcurrentHashMap with initial capacity 3, load factor 1.0 and
        // concurrency level 2. The earlier getClass() call makes a null storage manager fail at
        // that point.
        this.packageFragments = new zd.g_2(storageManager, new ConcurrentHashMap(3, 1.0f, 2));
    }

    @Override
    public final boolean a(id.d_2 fqName) {
        f_2.p(fqName, "fqName");
        ((pc.c_2) this.context.components.finder).getClass();
        new e0_2(fqName);
        // Always answers false; the e0_2 built from fqName is discarded.
        return false;
    }

    @Override
    public final void b(id.d_2 fqName, ArrayList packageFragments) {
        f_2.p(fqName, "fqName");
        ie.s_2.b(packageFragments, getPackageFragment(fqName));
    }

    @Override
    public final List c(id.d_2 fqName) {
        f_2.p(fqName, "fqName");
        return ib.v_2.f(getPackageFragment(fqName));
    }

    public final wc.s_2 getPackageFragment(id.d_2 fqName) {
        ((pc.c_2) this.context.components.finder).getClass();
        f_2.p(fqName, "fqName");
        e0_2 javaPackage = new e0_2(fqName);
        TaskFunction compute = new TaskFunction(16, this, javaPackage);
        o_2 storageManager = this.packageFragments;
        storageManager.getClass();
        Object invoke = storageManager.invoke(new zd.j_2(fqName, compute));
        // A null result never returns normally: after zd.g_2.a(3), throw null raises a
        // NullPointerException.
        if (invoke == null) {
            zd.g_2.a(3);
            throw null;
        }
        return (wc.s_2) invoke;
    }

    @Override
    public final Collection j(id.d_2 fqName, ub.b_2 nameFilter) {
        f_2.p(fqName, "fqName");
        f_2.p(nameFilter, "nameFilter");
        wc.s_2 packageFragment = getPackageFragment(fqName);
        List list = (List) packageFragment.k.invoke();
        // A null list from the fragment's k is replaced by ib.g0_2.a.
        return (Collection) (list == null ? ib.g0_2.a : list);
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + this.context.components.module;
    }
}
