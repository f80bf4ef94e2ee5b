/*
 * Maps a type to its own toString() text, for joinToString.
 */
package typesystem

import ae.n0_2

object TypeToStringMapper : (n0_2) -> String by { type -> type.toString() }
