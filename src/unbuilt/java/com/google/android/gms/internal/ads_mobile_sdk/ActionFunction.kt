/*
 * Passes each response action, as a Bundle, to the handler registered under its name; actions with
 * no info or no matching handler are skipped.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ActionFunction(
  private val actionHandlers: Map<String, ConsentActionHandler>
) {
  suspend fun handleActions(normalizedResponse: NormalizedResponse) {
    normalizedResponse.actions.forEach { action ->
      action.info?.let { jsonValue ->
        actionHandlers[action.name]?.run {
          val bundle = jsonValue.toBundle()
          handleBundle(bundle)
        }
      }
    }
  }
}
