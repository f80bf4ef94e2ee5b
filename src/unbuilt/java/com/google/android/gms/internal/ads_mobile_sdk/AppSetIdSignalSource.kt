/*
 * Builds the app set ID signal from the consent manager's cached lookup. A failed lookup is
 * returned as is, and a null result is treated as having no info.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Class that collects AppSetIdSignals. */
public class AppSetIdSignalSource(private val consentManager: ConsentManager) : SignalSource {

  override val signalType: SignalType = SignalType.APP_SET_ID

  override suspend fun collectSignal(): Response<AppSetIdSignal> {
    val result = consentManager.getAppSetIdInfo()
    val cachedInfo =
      if (result != null) {
        // A failed lookup is passed back unchanged.
        if (result is Response.Failure) return result
        (result as Response.Success<CachedAppSetIdInfo>).value
      } else {
        null
      }
    // When the lookup returned null, the result is still a success, carrying a null app set ID
    // info.
    return Response.Success(AppSetIdSignal(cachedInfo?.appSetIdInfo))
  }
}
