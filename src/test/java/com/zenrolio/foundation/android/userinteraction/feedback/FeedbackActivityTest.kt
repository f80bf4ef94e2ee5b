/*
 * Walks the feedback screen opened through FeedbackLauncher from the main activity. Picking an
 * answer in the issues list and pressing the button leads to one of three places: a text stage and
 * an email intent, PurchaseActivity, or EmpowerRatingScreen. The helpers run view work on the main
 * thread and call app.settle() afterwards, so each step sees the screen the previous step opened.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.feedback.FeedbackLauncher
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackActivityTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    /** The app's feedback opener, from the main screen, with the application's feedback config. */
    private fun open(): FeedbackActivity {
        // The cast throws if the launched screen is not a LocalizedActivity, the type passed to
        // FeedbackLauncher.launch here.
        val main = app.launch() as LocalizedActivity
        app.onMain { FeedbackLauncher.launch(main, null) }
        app.settle()
        return app.top() as FeedbackActivity
    }

    /** Picks the answer with that text in the current stage's list. */
    private fun choose(text: Int) {
        app.onMain {
            // Looks up issues on every call, so it reads the stage now on top. Every child is cast
            // to TextView, and first throws if no text equals the resource string.
            val list = app.top().findViewById<ViewGroup>(R.id.issues)
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { (it as TextView).text.toString() == app.top().getString(text) }.performClick()
        }
        app.settle()
    }

    @Test
    fun stagesLeadToEmailWithTheTypedText() {
        open()
        choose(R.string.feedback_function_is_missing)
        // The first press leaves the chosen answer for the free-text stage; the second press
        // sends.
        app.touch(R.id.button)
        app.onMain { app.top().findViewById<EditText>(R.id.user_feedback).setText("Please add a timer") }
        app.touch(R.id.button)
        // lastIntent holds the most recent intent started; !! throws when nothing was sent.
        val email = app.lastIntent!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The typed text is percent-encoded in the intent's data URI, with spaces as %20.
        assertTrue(email.data.toString().contains("Please%20add%20a%20timer"))
    }

    @Test
    fun annoyingAdsOpensRemoveAdsPurchase() {
        open()
        choose(R.string.feedback_lots_of_annoying_ads)
        app.touch(R.id.button)
        assertTrue(app.top() is PurchaseActivity)
    }

    @Test
    fun loveYourAppOpensRating() {
        open()
        choose(R.string.feedback_i_love_your_app)
        app.touch(R.id.button)
        assertTrue(app.top() is EmpowerRatingScreen)
    }
}
