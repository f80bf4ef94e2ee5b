/*
 * Singleton no-argument function that does nothing when invoked and returns Unit.
 */
package app.common

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
