/*
 * At class initialisation, scans Throwable's public methods for addSuppressed taking exactly one
 * Throwable parameter. It publishes the first match, or null if none matches, for
 * SuppressedExceptions to call reflectively.
 */
package core.errors;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableReflection {
  public static final Method addSuppressedMethod;

  static {
    Method[] methods = Throwable.class.getMethods();
    Method found = null;
    for (Method method : methods) {
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Any other parameter count yields null, which never equals Throwable.class, so those
        // overloads are skipped.
        Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
        if (Intrinsics.areEqual(singleType, Throwable.class)) {
          found = method;
          break;
        }
      }
    }
    addSuppressedMethod = found;

    // getSuppressed is searched for as well, but the result is not kept.
    int index = 0;
    // The scan stops at the first getSuppressed or at the end of the array.
    while (index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
      index++;
    }
  }
}
