/*
 * Declares an empty internal marker type with no members or behavior.
 */
package app.callbacks

internal class ConstructorMarker
