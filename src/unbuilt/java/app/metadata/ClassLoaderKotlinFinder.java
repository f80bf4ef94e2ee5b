/*
 * Resolves a class id to an e0_2 in three steps. It builds a name from the id, passes it with the
 * ClassLoader to j0_2.Q0, and reads any class returned through KotlinClassFile.
 */
package app.metadata;

import bc.j0_2;

import bd.e0_2;
import bd.g0_2;

import ke.w_2;

public final class ClassLoaderKotlinFinder implements g0_2 {
    public final ClassLoader classLoader;
    public final xd.f_2 cache;

    public ClassLoaderKotlinFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.cache = new xd.f_2();
    }

    public final e0_2 findKotlinClass(id.c_2 classId, hd.h_2 jvmMetadataVersion) {
        String replaceKdocMarkdown = w_2.k(classId.i().b(), '.', '$');
        // The package from classId.h() and a dot are prefixed only when classId.h().d() is false.
        if (!classId.h().d()) {
            replaceKdocMarkdown = classId.h() + "." + replaceKdocMarkdown;
        }
        Class<?> clazz = j0_2.Q0(this.classLoader, replaceKdocMarkdown);
        if (clazz != null) {
            // The result of getClass is unused. The call only dereferences KotlinClassFactory,
            // which throws NullPointerException if that field is null.
            KotlinClassFile.KotlinClassFactory.getClass();
            KotlinClassFile header = KotlinClassFile.KotlinClassFactory.readKotlinClass(clazz);
            if (header != null) {
                return new e0_2(header, null, 2, null);
            }
        }
        // Null comes back both when no class is returned and when readKotlinClass gives no header,
        // so callers cannot tell the two cases apart.
        return null;
    }
}
