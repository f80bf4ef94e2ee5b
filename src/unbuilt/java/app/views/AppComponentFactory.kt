/*
 * Supplies AppComponent instances through a zero-argument function, with a shared Instance built
 * with arity 0.
 */
package app.views

import kotlin.jvm.internal.Lambda
import placeholders.AppComponent

class AppComponentFactory(arity: Int) : Lambda<AppComponent>(arity), Function0<AppComponent> {

    /**
     * Calls AppComponent() on each invoke and caches nothing.
     */
    override fun invoke() = AppComponent()

    companion object {
        @JvmField
        val Instance = AppComponentFactory(0)
    }
}
