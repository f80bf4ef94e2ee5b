/*
 * Builds the debug settings screen from entries registered in DebugMenu. The companion's init
 * block registers switches and text rows under categories when this class is initialized, so they
 * exist before onCreatePreferences reads DebugMenu.categories to make one preference per entry.
 * Switch changes go through onSwitchPreferenceChange, which maps the ActionHandler kind onto a
 * DebugMenu flag. Text row clicks go through onTextPreferenceClick to the item's own handler.
 */
package com.zenrolio.foundation.android.debug

import android.os.Bundle
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import activityhelper.ActionHandler
import app.debug.menu.DebugMenu
import app.debug.menu.SwitchItem
import app.debug.menu.TextItem
import app.launch.LaunchCounter
import com.zenrolio.foundation.android.ApplicationDelegateBase

@Keep
class DebugMenuFragment : PreferenceFragmentCompat() {

    companion object {

        // register the debug menu entries
        init {
            // Each switch kind registered here is matched in onSwitchPreferenceChange, and any
            // kind it does not list, such as 14 below, falls into its else branch.
            DebugMenu.addSwitch(DebugMenu.loggingCategory, "Show events toast", key = "PREF_DEBUG_MENU_EVENTS_TOAST", changeListener = ActionHandler(4))
            DebugMenu.addText(DebugMenu.loggingCategory, "Show session events", clickListener = ActionHandler(5))

            DebugMenu.addSwitch(DebugMenu.performanceCategory, "Show startup performance toast", key = "PREF_DEBUG_MENU_STARTUP_TOAST", changeListener = ActionHandler(13))
            DebugMenu.addSwitch(DebugMenu.performanceCategory, "Show ads stack initialization toast", key = "PREF_DEBUG_MENU_STARTUP_ADS", changeListener = ActionHandler(14))
            // The cast yields null when the settings manager is not a LaunchCounter, and the
            // summary then reads "Current session count: null". The count is read once, when this
            // block runs, so later increments do not change the summary.
            val counter = ApplicationDelegateBase.getInstance().settingsManager as? LaunchCounter
            DebugMenu.addText(
                DebugMenu.performanceCategory,
                "Increment session counter",
                "Current session count: ${counter?.getLaunchCount()}",
                ActionHandler(15)
            )

            DebugMenu.addSwitch(DebugMenu.adsCategory, "Show test banner ads", key = "DEBUG_MENU_TEST_BANNER_ADS", changeListener = ActionHandler(7))
            DebugMenu.addSwitch(DebugMenu.adsCategory, "Show test interstitial ads", key = "DEBUG_MENU_TEST_INTERSTITIAL_ADS", changeListener = ActionHandler(8))
            DebugMenu.addSwitch(DebugMenu.adsCategory, "Show test rewarded ads", key = "DEBUG_MENU_TEST_REWARDED_ADS", changeListener = ActionHandler(9))
            DebugMenu.addSwitch(DebugMenu.adsCategory, "Show test native ads", key = "DEBUG_MENU_TEST_NATIVE_ADS", changeListener = ActionHandler(10))
            DebugMenu.addSwitch(DebugMenu.adsCategory, "Show test AppOpen ads", key = "DEBUG_MENU_TEST_APPOPEN_ADS", changeListener = ActionHandler(11))
            DebugMenu.addSwitch(
                DebugMenu.adsCategory,
                "Test Cross promo banner",
                "Turn off the internet, otherwise real Ad would replace cross promo",
                "DEBUG_MENU_TEST_LANVITEC_BANNER_ADS",
                ActionHandler(12)
            )

            DebugMenu.addText(DebugMenu.localizationCategory, "Override locale", clickListener = ActionHandler(6))
        }

        @JvmField
        val supportedLocales = arrayOf(
            "none",
            "af", "ar", "be", "bg", "ca", "cs", "da", "de", "el", "es", "et",
            "fa", "fi", "fr", "hi", "hr", "hu", "in", "it", "iw", "ja", "ko",
            "lt", "lv", "ms", "nb", "nl", "pl", "pt", "ro", "ru", "sk", "sl",
            "sr", "sv", "th", "tl", "tr", "uk", "vi", "zh_cn", "zh_tw"
        )

        /**
         * Passes a click on a text row to the item's clickListener together with the hosting
         * activity; a row without a listener does nothing. It always returns true, which marks the
         * click as handled.
         */
        private fun onTextPreferenceClick(
            item: TextItem,
            fragment: DebugMenuFragment,
            preference: Preference,
            clicked: Preference
        ): Boolean {
            val handler = item.clickListener
            if (handler != null) {
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                val activity = fragment.requireActivity()
                handler.onPreferenceClick(activity, preference)
            }
            return true
        }

        /**
         * Applies a switch toggle to the DebugMenu flag picked by the handler's kind; for example,
         * kind 8 sets isTestInterstitialAds. Non-Boolean values are ignored, and returning true
         * lets the switch keep and persist its new state.
         */
        private fun onSwitchPreferenceChange(
            item: SwitchItem,
            fragment: DebugMenuFragment,
            preference: Preference,
            value: Any?
        ): Boolean {
            val handler = item.changeListener
            if (handler != null) {
                val activity = fragment.requireActivity()
                // A null value throws here, before any flag is touched.
                value!!
                // The cast throws if a switch was registered with a listener other than
                // ActionHandler. Kinds 4, 13 and 7 to 12 each set their own flag. Every other
                // kind, 14 included, sets isAdsStackStartupToastEnabled.
                when ((handler as ActionHandler).kind) {

                    // configure logging preferences:
                    4 -> if (value is Boolean) DebugMenu.isEventsToastEnabled = value

                    // configure performance preferences:
                    13 -> if (value is Boolean) DebugMenu.isStartupToastEnabled = value

                    // configure ads preferences:
                    7 -> if (value is Boolean) DebugMenu.isTestBannerAds = value
                    8 -> if (value is Boolean) DebugMenu.isTestInterstitialAds = value
                    9 -> if (value is Boolean) DebugMenu.isTestRewardedAds = value
                    10 -> if (value is Boolean) DebugMenu.isTestNativeAds = value
                    11 -> if (value is Boolean) DebugMenu.isTestAppOpenAds = value
                    12 -> if (value is Boolean) DebugMenu.isTestLanviTecBanner = value
                    else -> if (value is Boolean) DebugMenu.isAdsStackStartupToastEnabled = value
                }
            }
            return true
        }
    }

    /**
     * The key makes the switch store its state in shared preferences under that name. The listener
     * passes this fragment to onSwitchPreferenceChange.
     */
    private fun createSwitchPreference(item: SwitchItem) = SwitchPreferenceCompat(requireContext()).apply {
        title = item.title
        summary = item.summary
        key = item.key
        // no space reserved for an icon
        isIconSpaceReserved = false
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, value: Any? ->
            onSwitchPreferenceChange(item, this@DebugMenuFragment, preference, value)
        }
    }

    private fun createTextPreference(item: TextItem) = Preference(requireContext()).apply {
        title = item.title
        summary = item.summary
        // no space reserved for an icon
        isIconSpaceReserved = false
        // The created preference itself, not the clicked argument, is what the handler receives.
        onPreferenceClickListener = Preference.OnPreferenceClickListener { preference: Preference ->
            onTextPreferenceClick(item, this@DebugMenuFragment, this, preference)
        }
    }

    /**
     * Builds a new screen on each call. Each category other than DebugMenu.noCategory becomes a
     * PreferenceCategory on the screen, and noCategory items go straight onto the screen. Order
     * follows the iteration order of DebugMenu.categories and of each item list.
     */
    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        val context = requireContext()
        val preferenceScreenNew = preferenceManager.createPreferenceScreen(context)
        for ((key, value) in DebugMenu.categories) {
            val group: PreferenceGroup = if (key != DebugMenu.noCategory) {
                PreferenceCategory(requireContext()).apply {
                    title = key.title
                    summary = key.summary
                    // no space reserved for an icon
                    isIconSpaceReserved = false
                    // A count of zero shows the category with all its children hidden behind an
                    // expand control.
                    if (key.collapsed) {
                        initialExpandedChildrenCount = 0
                    }
                    preferenceScreenNew.addPreference(this)
                }
            } else {
                preferenceScreenNew
            }
            for (item in value) {
                // The when has no else branch, so it compiles only if TextItem and SwitchItem are
                // the only possible item types.
                val preference = when (item) {
                    is TextItem -> createTextPreference(item)
                    is SwitchItem -> createSwitchPreference(item)
                }
                group.addPreference(preference)
            }
        }
        // Assigning preferenceScreen last shows the finished tree in one step.
        preferenceScreen = preferenceScreenNew
    }
}
