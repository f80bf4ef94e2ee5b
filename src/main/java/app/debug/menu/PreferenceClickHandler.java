/*
 * Callback contract for a preference click, given the hosting FragmentActivity and the clicked
 * Preference.
 */
package app.debug.menu;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

public interface PreferenceClickHandler {
   void onPreferenceClick(FragmentActivity activity, Preference preference);
}
