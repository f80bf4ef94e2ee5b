/*
 * Maps any property reference to the fixed preference key was_sub_canceled, whichever property it
 * receives.
 */
package app.purchase

import kotlin.reflect.KProperty

object SubCanceledReporter : (KProperty<*>) -> String {
    override fun invoke(property: KProperty<*>): String {
        return "was_sub_canceled"
    }
}
