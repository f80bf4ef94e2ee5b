/*
 * Runs the rate-app path: it records the choice, pauses 200 ms, opens the store intent if
 * resolvable, posts StoreOpenSignal and finishes with RESULT_OK.
 */
package app.rating

import android.app.Activity
import android.content.Context
import app.animation.startActivitySafely
import app.config.AppConfig
import app.logging2.Logs
import app.usage.AdParameter
import app.usage.VarargEvent
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import kotlinx.coroutines.delay

class RatingStoreOpenCoroutine(
    private val screen: RatingScreen,
    private val context: Context,
) {

    suspend fun run() {
        screen.preferences.recordUserChoice(RatingChoice.RATE_APP)

        delay(200L)

        val intent = screen.config.storeIntent
        // When no installed activity can handle the intent, the log event and the store launch are
        // skipped, but the signal and result are still sent.
        if (intent.resolveActivity(context.packageManager) != null) {
            Logs.logEvent(VarargEvent("RatingStoreOpen", AdParameter.of(screen.stars, "rating")))
            context.startActivitySafely(screen.config.storeIntent)
        }

        AppConfig.defaultChannel.post(StoreOpenSignal)

        screen.setResult(Activity.RESULT_OK)
        screen.finish()
    }
}
