/*
 * Adds one throwable to another as suppressed by calling, through reflection, the Throwable method
 * that ThrowableReflection found. Nothing happens when that lookup found no such method.
 */
package core.errors;

import java.lang.reflect.Method;

public class SuppressedExceptions {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = ThrowableReflection.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. sneakyThrow always throws, so a
            // reflective failure such as IllegalAccessException or InvocationTargetException
            // reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
