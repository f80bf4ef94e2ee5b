/*
 * Empty class with no members; the unused-declaration warning is suppressed for it.
 */
package app.dialog.interaction

@Suppress("unused")
class DefaultArgsMarker
