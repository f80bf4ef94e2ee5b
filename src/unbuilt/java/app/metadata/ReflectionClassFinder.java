/*
 * Answers an s_2 request by building a class name from its class id, passing it with the
 * ClassLoader to j0_2.Q0, and wrapping any non-null Class in a u_2.
 */
package app.metadata;

import bc.j0_2;

import ke.w_2;

import qc.u_2;

import sc.s_2;
import sc.t_2;

public final class ReflectionClassFinder implements t_2 {
    public final ClassLoader classLoader;

    public ReflectionClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public final u_2 findClass(s_2 request) {
        id.c_2 classId = request.a;
        id.d_2 packageFqName = classId.h();
        String replaceKdocMarkdown = w_2.k(classId.i().b(), '.', '$');
        // The name is packageFqName.b(), a dot, then the converted short name, unless
        // packageFqName.d() is true, in which case the short name stands alone.
        String className = !packageFqName.d() ? packageFqName.b() + "." + replaceKdocMarkdown : replaceKdocMarkdown;
        Class<?> clazz = j0_2.Q0(this.classLoader, className);
        if (clazz != null) {
            return new u_2(clazz);
        }
        // A null from j0_2.Q0 is passed on as null rather than thrown.
        return null;
    }
}
