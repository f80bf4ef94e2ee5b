/*
 * Holds one ExtensionBase instance, named lock, created at class initialisation and shared
 * statically.
 */
package core.errors;

import extensions.ExtensionBase;

public abstract class SynchronizationHolder {
    public static final ExtensionBase lock = new ExtensionBase();
}
