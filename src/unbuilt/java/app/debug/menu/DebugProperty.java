/*
 * SettingProperty subclass that only reorders constructor arguments for super: key, default value,
 * callback.
 */
package app.debug.menu;

import functions.ChangeCallback;
import settings.SettingProperty;

public final class DebugProperty extends SettingProperty {
  public DebugProperty(String key, ChangeCallback onChanged, Object defaultValue) {
    super(key, defaultValue, onChanged);
  }
}
