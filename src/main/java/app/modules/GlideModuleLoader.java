/*
 * Loads a class by name through reflection and creates it with its no-argument constructor,
 * turning each failure into an unchecked exception. A missing class becomes an
 * IllegalArgumentException. Any construction failure goes through throwInstantiationFailure as a
 * RuntimeException that carries the class and the cause.
 */
package app.modules;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class GlideModuleLoader {
    public final Context context;

    public GlideModuleLoader(Context context2) {
        context = context2;
    }

    public static void loadModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationFailure(cls, e);
            // throwInstantiationFailure always throws, so throw null never runs; it only ends the
            // branch so that module counts as assigned on the lines after it.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    public static void throwInstantiationFailure(Class clazz, ReflectiveOperationException exc) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exc);
    }
}
