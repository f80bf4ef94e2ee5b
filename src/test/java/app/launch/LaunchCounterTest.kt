/*
 * Checks launch bookkeeping across simulated process starts. Each RunApp().launch() should raise
 * settingsManager.launchCount by one, and the stored application.version, application.prev_version
 * and application.upgradeDate keys should follow the installed version name. NewProcess.restart()
 * stands between launches, so the second start sees the first start's preferences but fresh
 * statics. tearDown resets those statics after every test, so each test's counter starts as in a
 * new process.
 */
package app.launch

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.zenrolio.foundation.android.ApplicationDelegateBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchCounterTest {
    @After
    fun tearDown() = NewProcess.reset()

    /**
     * A getter rather than a stored value: NewProcess.reset() sets
     * ApplicationDelegateBase.settings to null, so an object cached when the test is constructed
     * could belong to the previous process.
     */
    private val settings get() = ApplicationDelegateBase.getSettings()

    @Test
    fun eachStartCountsOneAndTheInstalledVersionIsRecorded() {
        RunApp().launch()
        val version = ApplicationDelegateBase.getInstance().versionName
        assertEquals(1, ApplicationDelegateBase.getInstance().settingsManager.launchCount)
        assertEquals(version, settings.getString("application.version"))
        assertNull(settings.getString("application.prev_version"))
        // This is the install timestamp from the first start; the later equality check shows that
        // a restart at the same version leaves it unchanged.
        val installed = settings.getLong("application.upgradeDate", 0L)
        assertTrue(installed > 0L)
        NewProcess.restart()
        RunApp().launch()
        assertEquals(2, ApplicationDelegateBase.getInstance().settingsManager.launchCount)
        assertEquals(installed, settings.getLong("application.upgradeDate", 0L))
    }

    @Test
    fun anUpgradeRecordsThePreviousVersion() {
        RunApp().launch()
        val old = ApplicationDelegateBase.getInstance().versionName
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's shadow package manager changes the reported versionName, so the next
        // process sees an upgrade; for example, 2.0 becomes 2.0.1, and 2.0 should land in
        // prev_version.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).versionName = "$old.1"
        NewProcess.restart()
        RunApp().launch()
        assertEquals("$old.1", settings.getString("application.version"))
        assertEquals(old, settings.getString("application.prev_version"))
    }
}
