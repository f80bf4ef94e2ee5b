/*
 * Pairs a client with a stored response, and all instances share one RequestHolderRules.
 */
package net.jalvovia

import eg.e1_2

class RequestHolder(
    val client: e1_2,
    val request: StoredResponse
) {
    companion object {
        @JvmField
        val rules = RequestHolderRules()
    }
}
