package zenvetec.mirror

import ads.activity.AdsBaseActivity
import ads.support.ProviderRegistry
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry
import app.callbacks.CameraBaseActivity
import com.zenrolio.foundation.advertising.admob.appopen.AppOpenAdManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import app.logging2.MainThreadLogger
import app.logging2.SessionState
import app.purchase.PurchaseManager
import app.toast.ToastUtils
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import context.AppContextWrapper
import locator.ServiceLocator

/**
 * Robolectric keeps static state between the tests of one JVM, where Android gives each launch a new
 * process: after each test this clears what the app sets once per process, so the next test's
 * Application starts as in a fresh process.
 */
object NewProcess {
    fun reset() {
        // The ended process's pending start work (consent, ads) runs out first: Android drops it with the
        // process, here it would meet the next process's cleared statics
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        ServiceLocator.instance = null
        PurchaseManager.instance = null
        ToastUtils.appStartMillis = 0L
        UnwantedStartActivityDetector.lastUserInteraction = 0L
        UnwantedStartActivityDetector.graceMillis = 0L
        SessionState.initialized = false
        CameraBaseActivity.wasLaunched = false
        MainThreadLogger.recentEvents.let { synchronized(it) { it.clear() } }
        AppContextWrapper.tag = null
        com.zenrolio.foundation.android.ApplicationDelegateBase.settings = null
        // androidx.startup runs the manifest's initializers (process lifecycle, ad providers) once per process;
        // the process lifecycle counts the started activities from none; the ads start once per process
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        val process = ProcessLifecycleOwner.get()
        // A new process has a new process lifecycle: the observers of the ended one are gone
        ReflectionHelpers.setField(process, "registry", LifecycleRegistry(process))
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ReflectionHelpers.setField(process, field, value)
        }
        ProviderRegistry.initialized = false
        ReflectionHelpers.setStaticField(AdsBaseActivity::class.java, "providersReady", false)
        ProviderRegistry.initializers.clear()
        ProviderRegistry.namespaceProviders.clear()
        for ((field, value) in listOf("started" to false, "isLoadingAd" to false, "isShowingAd" to false, "loadedAppOpenAd" to null, "adUnitShowTimestamps" to 0L)) {
            ReflectionHelpers.setStaticField(AppOpenAdManager::class.java, field, value)
        }
    }

    /**
     * The app's next start within a test: the process ends, and a new one creates the manifest's Application on
     * the same data (preferences, files) and its content providers, as Android does; launch the activity after it.
     */
    fun restart(): Application {
        val data = RuntimeEnvironment.getApplication()
        reset()
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            val app = data.javaClass.getDeclaredConstructor().newInstance()
            shadowOf(app).callAttach(data.baseContext)
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(data.baseContext, "mPackageInfo"), "mApplication", app)
            ReflectionHelpers.setField(RuntimeEnvironment.getActivityThread(), "mInitialApplication", app)
            RuntimeEnvironment.application = app
            data.packageManager.getPackageInfo(data.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            app.onCreate()
        }
        return RuntimeEnvironment.getApplication()
    }
}
