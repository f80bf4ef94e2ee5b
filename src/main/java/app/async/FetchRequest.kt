/*
 * Holds one fetch's timeout, its default values keyed by name, and its success, completion,
 * failure and timeout callbacks.
 */
package app.async

import app.callbacks2.OnCompleteCallback
import app.callbacks2.OnFailureCallback
import app.callbacks2.OnTimeoutCallback
import app.callbacks2.ResultCallback
import kotlin.time.Duration

class FetchRequest internal constructor(
    val timeout: Duration,
    val defaults: Map<String, Any>,
    val onSuccessListener: ResultCallback,
    val onCompleteListener: OnCompleteCallback,
    val onFailureListener: OnFailureCallback,
    val onTimeoutListener: OnTimeoutCallback
)
