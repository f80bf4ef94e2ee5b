package app.purchase

import android.content.Context
import delegates.createPreferencesStore

class PaidStatusStorage(context: Context) {

    private val storage = context
        .getSharedPreferences("user_paid_status", Context.MODE_PRIVATE)
        .createPreferencesStore(SubCanceledReporter)

    /**
     * Persisted in the user_paid_status preferences under the key that SubCanceledReporter
     * returns.
     */
    var wasSubCanceled: Boolean by storage
}
