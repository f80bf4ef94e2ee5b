package activityresult

import androidx.activity.result.contract.ActivityResultContracts

/** The library's own contract, which the copies of this package stood for. */
typealias StartIntentSenderForResultContract = ActivityResultContracts.StartIntentSenderForResult
