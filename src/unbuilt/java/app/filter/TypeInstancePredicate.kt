/*
 * Tests whether x0() of the argument is a b_2.
 */
package app.filter

import ae.q2_2
import nd.b_2

object TypeInstancePredicate : (q2_2) -> Boolean {

    override fun invoke(it: q2_2): Boolean {
        return it.x0() is b_2
    }
}
