package app.callbacks

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import animation.startActivitySafely
import app.feedback.FeedbackLauncher
import app.purchase.GooglePlayStoreIntent
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFormErrorListener
import zenvetec.mirror.view.activity.MirrorInfoActivity

/**
 * Click on a drawer menu item of [activity]: 1 gallery, 2 About, 3 share the app, 4 feedback,
 * 5 the privacy options form. The drawer closes after the item's action.
 */
class MainMenuAction(private val activity: CameraBaseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> activity.onGalleryClick()
            2 -> activity.startActivity(Intent(activity, MirrorInfoActivity::class.java))
            3 -> {
                val text = GooglePlayStoreIntent.webUrlPrefix + activity.packageName
                activity.startActivitySafely(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            }
            4 -> FeedbackLauncher.launch(activity, null)
            // A form that cannot show is logged by the listener.
            5 -> UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormErrorListener())
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
