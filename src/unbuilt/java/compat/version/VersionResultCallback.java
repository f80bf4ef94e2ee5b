/*
 * Callback that builds a ConfigValue from a loader registry, a name and two argument types.
 */
package compat.version;

import loading.LoaderRegistry;

import model.ArgumentType;
import model.ConfigValue;

public interface VersionResultCallback {
    ConfigValue createResult(LoaderRegistry loaderRegistry, String name, ArgumentType first, ArgumentType second);
}
