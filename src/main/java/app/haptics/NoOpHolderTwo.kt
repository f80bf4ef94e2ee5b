/*
 * Declares a second empty class, likewise holding no members or state.
 */
package app.haptics

class NoOpHolderTwo
