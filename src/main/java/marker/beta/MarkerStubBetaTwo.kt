/*
 * Declares an empty internal class with no members or behavior.
 */
package marker.beta

internal class MarkerStubBetaTwo
