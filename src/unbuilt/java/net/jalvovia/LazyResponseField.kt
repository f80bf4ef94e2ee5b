/*
 * Computes a value from the stored response's headers when invoked. Kind 0 passes all headers to
 * n_2.a, and any other kind looks up Content-Type through headers.b.
 */
package net.jalvovia

import eg.n_2
import eg.x0_2

class LazyResponseField(
    val request: StoredResponse,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when(kind) {
            0 -> return n_2.a(request.headers)
            else->{
                val type = request.headers.b("Content-Type")

                // A missing Content-Type header gives null without calling x0_2.b.
                return if (type ==null){
                    null
                }else{
                    x0_2.b(type)
                }

            }
        }

    }
}
