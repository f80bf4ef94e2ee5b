/*
 * Declares an empty internal class with no members or behavior.
 */
package descriptors

internal class MarkerStubDescriptorTwo
