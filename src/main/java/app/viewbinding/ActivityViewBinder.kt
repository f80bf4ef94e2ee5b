/*
 * Creates a ViewBinding for an activity's view by calling the binding class's static bind(View)
 * through reflection. The method is looked up once, on first use.
 */
package app.viewbinding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import animation.lazyNone
import java.lang.reflect.Method

class ActivityViewBinder<T : ViewBinding>(
    private val viewBindingClass: Class<T>,
    private val viewProvider: (Activity) -> View
) {
    private val inflateMethod: Method by lazyNone {
        viewBindingClass.getMethod("bind", View::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun inflate(activity: Activity): T {
        val view = viewProvider(activity)
        // The receiver is null because bind is static.
        return inflateMethod.invoke(null, view) as T
    }
}
