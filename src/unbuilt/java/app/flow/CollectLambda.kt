/*
 * Runs the wrapped flow to completion, collecting into qe.m_2.a.
 */
package app.flow

class CollectLambda(private val flow: pe.d_2<Unit>) {
    suspend operator fun invoke(scope: me.h0_2) {
        flow.collect(qe.m_2.a)
    }
}
