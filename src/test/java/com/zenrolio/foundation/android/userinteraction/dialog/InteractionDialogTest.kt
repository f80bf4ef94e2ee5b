/*
 * Starts InteractionDialog for a result from the main activity, with a config holding a title,
 * message, image, two buttons and flags. It checks the shown views, then the result after tapping
 * the secondary button. The config travels in the EXTRA_CONFIG extra. The chosen button comes back
 * as a serializable InteractionDialogResult under BOTTOM_SHEET_RESULT, read through Robolectric's
 * activity shadow.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenrolio.foundation.android.components.RedistButton
import interaction.InteractionDialogPresentation
import interaction.InteractionDialogResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

/** The interaction dialog: nothing in the app opens it yet, so the test starts it with its config extra. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InteractionDialogTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    @Test
    fun showsConfigAndReturnsTheChosenButton() {
        val main = app.launch()
        // The six booleans are positional, so reordering InteractionDialogConfig's parameters
        // changes what this test sets without a compile error.
        val config = InteractionDialogConfig(
            "Title", "Message", InteractionDialogImage(R.drawable.ic_notification_flashlight_on),
            InteractionDialogButton(R.string.share), InteractionDialogButton(R.string.gallery),
            true, true, false, false, false, false, R.style.Theme_Rating, InteractionDialogPresentation.DIALOG
        )
        app.onMain {
            // Starting for a result with a non-negative request code gives the dialog a caller, so
            // its result intent is kept on the shadow.
            main.startActivityForResult(Intent(main, InteractionDialog::class.java)
                .putExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG", config).putExtra("allow_start_activity", true), 1)
        }
        app.settle()
        // Taken once after settle, so later checks refer to this instance even after it finishes.
        val dialog = app.top()
        assertTrue(dialog is InteractionDialog)
        app.onMain {
            assertEquals("Title", dialog.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Message", dialog.findViewById<TextView>(R.id.message).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<ImageView>(R.id.image).visibility)
            // The primary button's text comes from the string resource given to the first
            // InteractionDialogButton.
            assertEquals(main.getString(R.string.share), dialog.findViewById<RedistButton>(R.id.primary_button).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.secondary_button).visibility)
        }
        app.touch(R.id.secondary_button)
        // A fixed two-second wait, so a close delayed after the tap has finished before
        // isFinishing is read.
        app.run("wait:2000")
        assertTrue(dialog.isFinishing)
        assertEquals(InteractionDialogResult.SECONDARY_BUTTON,
            shadowOf(dialog).resultIntent.getSerializableExtra("com.zenrolio.foundation.android.userinteraction.BOTTOM_SHEET_RESULT"))
    }
}
