/*
 * Returns the application delegate singleton's lifecycle, fetched again on every call.
 */
package gallery

import com.zenrolio.foundation.android.ApplicationDelegateBase

internal object ConfigProvider : () -> Any {

    override fun invoke(): Any {
        return ApplicationDelegateBase.getInstance().lifecycle
    }
}
