/*
 * Stores one boolean flag, false by default, in the package-named shared preferences file, opened
 * through AppContextHolder when the object first loads.
 */
package app.feedback

import android.content.Context
import com.zenrolio.foundation.android.AppContextHolder
import extensions.booleanPreference

object FeedbackPreferences {

    var issueWasSelected: Boolean by AppContextHolder.getContext().let { context ->
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.booleanPreference { false }
    }
}
