/*
 * Holds an integer literal's value, a constructor object and the set of possible types. g() is
 * passed on to the constructor, there are no parameters, and i() returns the possible types as a
 * list built on first use. toString lists those types through TypeToStringMapper.
 */
package typesystem

import ae.n0_2
import ae.n1_2
import ae.s0_2
import ae.v1_2
import ae.x0_2
import ce.g_2
import ce.k_2
import hc.l_2
import kc.f0_2
import kc.j_2

class IntegerLiteralType(
    private val value: Long,
    private val constructor: f0_2,
    private val possibleTypes: Set<n0_2>
) : v1_2 {
    companion object

    private val scope: x0_2 =
        s0_2.g(
            emptyList(),
            k_2.a(g_2.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"),
            n1_2.c,
            this,
            false
        )

    override fun g(): l_2 = constructor.g()

    override fun getParameters(): List<Nothing> = emptyList()

    private val supertypes: List<n0_2> by lazy { possibleTypes.toList() }

    override fun h(): j_2? = null

    override fun i(): Collection<n0_2> = supertypes

    override fun j(): Boolean = false

    override fun toString(): String {
        // For possible types A and B this gives "IntegerLiteralType[A,B]".
        val typesString = possibleTypes.joinToString(prefix = "[", postfix = "]", separator = ",", transform = TypeToStringMapper)
        return "IntegerLiteralType$typesString"
    }
}
