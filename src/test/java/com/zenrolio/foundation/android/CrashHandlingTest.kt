/*
 * Checks the app's crash handling. Exceptions on worker threads are recorded to the Crashlytics
 * log without finishing the top activity. Main-thread exceptions are matched against known cases
 * by logClassified. A CrashDetected event is raised at a start whose previous session, at the same
 * version, did not end. Crashlytics output is read from log lines tagged FirebaseCrashlytics.
 */
package com.zenrolio.foundation.android

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CrashHandlingTest {
    @After
    fun tearDown() = NewProcess.reset()

    private fun crashlytics() = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg }

    private fun crashDetected() = RunApp().events().any { it.name == "CrashDetected" }

    @Test
    fun uncaughtExceptionOffTheMainThreadIsLoggedAndTheAppGoesOn() {
        val app = RunApp()
        app.launch()
        // join() waits until the thread has died, by which time its uncaught-exception handler has
        // run, so the log checks see its output.
        Thread { throw IllegalStateException("worker failed") }.apply { start(); join() }
        assertTrue(crashlytics().contains("Custom key: Task=UncaughtException"))
        assertTrue(crashlytics().contains("Recorded exception"))
        // isFinishing is read on the main thread through onMain; false means the worker's
        // exception did not close the screen.
        assertFalse(app.onMain { app.top().isFinishing })
    }

    @Test
    fun mainThreadExceptionsAreClassifiedByTheResolversOfTheHandlerAndTheApp() {
        RunApp().launch()
        val handler = ApplicationDelegateBase.getInstance().exceptionHandler
        // The WAKE_LOCK SecurityException is matched even when wrapped in a RuntimeException. A
        // Receiver not registered message naming a camera2 receiver also matches, but the bare
        // message does not, so logClassified returns false for it.
        assertTrue(handler.logClassified(RuntimeException(SecurityException("Neither user nor process has android.permission.WAKE_LOCK."))))
        assertTrue(handler.logClassified(IllegalStateException("Receiver not registered: android.hardware.camera2.Receiver@1f")))
        assertFalse(handler.logClassified(IllegalStateException("Receiver not registered")))
        // Only the two matched cases set a Task key, one each, in the order they were classified.
        assertEquals(listOf("Custom key: Task=RD-394", "Custom key: Task=FP-350"), crashlytics().filter { it.startsWith("Custom key: Task=") })
    }

    @Test
    fun crashDetectedOnTheNextStartWhenTheLastSessionDidNotEnd() {
        RunApp().launch()
        assertFalse(crashDetected())
        // The first start's session is never ended here, so the restart sees an unfinished session
        // at the same version.
        NewProcess.restart()
        RunApp().launch()
        assertTrue(crashDetected())
    }

    @Test
    fun noCrashDetectedAfterTheSessionEndedOrForAnotherVersion() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        // Moving the launcher activity to CREATED stops it. The test relies on that stop ending
        // the session, so the next start reports no crash.
        ActivityScenario.launch<Activity>(launcher).moveToState(Lifecycle.State.CREATED)
        NewProcess.restart()
        RunApp().launch()
        assertFalse(crashDetected())
        // The session of the start just before is left open, but the next start runs under another
        // version name, so no crash is reported.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).versionName = "next"
        NewProcess.restart()
        RunApp().launch()
        assertFalse(crashDetected())
    }
}
