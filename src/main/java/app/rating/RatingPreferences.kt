/*
 * Holds the preference store used for rating state and writes the user's rating choice into it. A
 * non-null prefix wraps the app settings in a PrefixedPreferenceStore, while null uses the app
 * settings directly. Instances with the same prefix therefore read and write the same keys.
 */
package app.rating

import app.launch.LaunchCounter
import app.prefs.PrefixedPreferenceStore
import app.prefs.PreferenceStore
import com.zenrolio.foundation.android.ApplicationDelegateBase

class RatingPreferences(prefix: String? = null) {
  val storage: PreferenceStore = prefix?.let {
    PrefixedPreferenceStore(ApplicationDelegateBase.getSettings(), it)
  } ?: ApplicationDelegateBase.getSettings()
  val analytics: LaunchCounter = ApplicationDelegateBase.getInstance().settingsManager

  fun recordUserChoice(choice: RatingChoice) {
    // Writes the choice's value under a single key, so each call replaces the previous choice.
    storage.putString("RATING_USER_CHOICE", choice.value)
  }
}
