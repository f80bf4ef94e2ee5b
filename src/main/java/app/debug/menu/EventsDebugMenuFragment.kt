/*
 * Lists recent events from MainThreadLogger.recentEvents as plain text, filtered by two
 * checkboxes. onViewCreated gives each checkbox a DebugCheckBoxListener that also receives this
 * fragment and the other checkbox. It then fills the list once from their current states.
 * updateEventList rebuilds the adapter from a fresh copy on every call.
 */
package app.debug.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.fragment.app.ListFragment
import app.logging2.MainThreadLogger
import app.usage.Event
import app.usage.SimpleEvent
import app.usage.VarargEvent
import java.util.LinkedList
import zenvetec.mirror.pro.R

internal class EventsDebugMenuFragment : ListFragment() {

    companion object {
        const val defaultMode = 0
    }

    val events: LinkedList<Event> = MainThreadLogger.recentEvents

    /**
     * An unchecked flag drops SimpleEvent or the other VarargEvent entries respectively. Parameters print in
     * list form: name "open" with params a and b shows "open [a, b]".
     */
    fun updateEventList(showAllAdsEvents: Boolean, showAllRedistEvents: Boolean) {
        val context = requireContext()
        // toList copies the events first, so the filtering and mapping below never walk the live
        // list.
        val displayedEvents: List<String> = events.toList()
            .let { if (showAllAdsEvents) it else it.filterNot { e -> e is SimpleEvent } }
            .let { if (showAllRedistEvents) it else it.filterNot { e -> e is VarargEvent && e !is SimpleEvent } }
            .map { event ->
                val name = event.name
                val params = event.params
                // Spreading params into a List gives the bracketed toString; an empty array prints
                // the name alone.
                name + if (params.isNotEmpty()) " " + listOf(*params) else ""
            }
        // A new adapter replaces the old one on each call, rather than updating it in place.
        setListAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, displayedEvents))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_redist_debug_menu_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val showAllAdsEvents = view.findViewById<CheckBox>(R.id.show_all_ads_events)
        val showAllRedistEvents = view.findViewById<CheckBox>(R.id.show_all_redist_events)

        showAllAdsEvents.setOnCheckedChangeListener(DebugCheckBoxListener(0, this, showAllRedistEvents))
        showAllRedistEvents.setOnCheckedChangeListener(DebugCheckBoxListener(1, this, showAllAdsEvents))

        // Initial fill uses the checkboxes' current states, which may be restored ones.
        updateEventList(showAllAdsEvents.isChecked, showAllRedistEvents.isChecked)
    }
}
