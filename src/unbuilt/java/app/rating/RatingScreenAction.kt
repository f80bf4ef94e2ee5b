/*
 * Runs one of two actions on a rating screen, chosen by id. An id of 0 finishes the screen and
 * returns Unit.
 */
package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen

internal class RatingScreenAction(private val ratingScreen: RatingScreen, private val id: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    return when (id) {
      0 -> {
        ratingScreen.finish()
        Unit
      }
      else -> {
        // Any other id returns a RatingPreferences scoped by the config's persistence scope. A
        // null scope gives the unprefixed settings.
        val scope = ratingScreen.config.persistenceScope
        RatingPreferences(scope)
      }
    }
  }
}
