/*
 * Declares an empty settings helper object with no members or state.
 */
package app.settings

object SettingsHelpers {
}
