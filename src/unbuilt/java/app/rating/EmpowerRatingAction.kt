/*
 * Mode 0 finishes the screen; any other mode returns RatingPreferences built from the screen
 * config's persistenceScope, so each such call creates a new instance.
 */
package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen

class EmpowerRatingAction(
    private val screen: EmpowerRatingScreen,
    private val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> screen.finish()
            else -> {
                val scope = screen.getConfig().persistenceScope
                RatingPreferences(scope)
            }
        }
    }
}
