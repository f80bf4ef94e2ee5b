/*
 * Persists wasSubCanceled in the private user_paid_status preferences under the key that
 * SubCanceledReporter returns. It reads false until first set, and writes go through apply, which
 * saves them asynchronously.
 */
package app.purchase

import android.content.Context

class PaidStatusStorage(context: Context) {

    private val storage = context.getSharedPreferences("user_paid_status", Context.MODE_PRIVATE)

    var wasSubCanceled: Boolean
        get() = storage.getBoolean(SubCanceledReporter(::wasSubCanceled), false)
        set(value) = storage.edit().putBoolean(SubCanceledReporter(::wasSubCanceled), value).apply()
}
