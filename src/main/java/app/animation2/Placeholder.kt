/*
 * Declares a class that only its own code can construct, because its constructor is private.
 */
package app.animation2

class Placeholder private constructor()
