package placeholders

import app.logging.AppLog
import app.usage.AdParameter
import app.usage.Event

/**
 * Usage events of the main screen's states, sent to the application's usage logger.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String, vararg params: AdParameter) = AppLog.logger.logEvent(Event(name, *params))

    /** The light state as an event parameter. */
    @JvmStatic
    fun lightState(lightOn: Boolean) = AdParameter(lightOn, "LightOn")
}
