/*
 * Info screen that reuses the shared action bar layout: it titles it, hides the menu button, wires
 * back to the back action and shows the installed version name.
 */
package zenvetec.mirror.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import animation.setPushClickListeners
import base.InterstitialActivity
import zenvetec.mirror.pro.R

/** The app's info screen (the drawer's About): the app's version, with a banner as in the gallery. */
class MirrorInfoActivity : InterstitialActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirror_info)
        findViewById<TextView>(R.id.action_bar_title).setText(R.string.drawer_about)
        findViewById<View>(R.id.menu_button).isVisible = false
        // onBackPressed is deprecated on recent platforms, hence the suppression.
        @Suppress("DEPRECATION")
        findViewById<View>(R.id.back_button).setPushClickListeners { onBackPressed() }
        // Flags 0: only the basic package info is needed for versionName.
        findViewById<TextView>(R.id.app_version).text = packageManager.getPackageInfo(packageName, 0).versionName
        onContentReady()
    }
}
