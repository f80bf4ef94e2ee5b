/*
 * Declares an empty internal class with no fields, methods or behavior.
 */
package app.marker

internal class SyntheticMarkerC
