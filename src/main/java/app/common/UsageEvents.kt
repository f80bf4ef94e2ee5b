package app.common

import app.usage.AdParameter
import app.usage.Event

/**
 * Usage events named screen + action, such as "AppOpen" or, for clicks, "MainFreezeClick".
 */
object UsageEvents {
    fun createEvent(screen: String, action: String, vararg params: AdParameter) = Event(screen + action, *params)

    fun createClickEvent(screen: String, item: String) = createEvent(screen, item + "Click")
}
