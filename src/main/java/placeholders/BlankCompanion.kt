/*
 * Declares an empty class whose private constructor leaves it with no instances.
 */
package placeholders

class BlankCompanion private constructor()
