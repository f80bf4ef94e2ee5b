package zenvetec.mirror

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AbsSeekBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start: Robolectric (the host) creates the Application named in the manifest, then this starts
 * the manifest's MAIN/LAUNCHER activity, as Android does, and runs the steps a user would do:
 *   mvn -q test -Dtest=RunApp [-Dsteps=tap:shutter_button,long:preview,key:VOLUME_DOWN,wait:500,dialog:positive,back]
 *       [-Dmirror.camera.image=/path/to/face.png]
 * After the launch and after each step it prints the foreground activity, its view tree, a showing dialog
 * or toast, the app's notifications and the last intent the app started, and writes a screenshot to target/screenshots/.
 * The app runs its own main loop (ZenrolioExceptionHandler), so the main looper has a thread of its own, as on
 * Android, and this drives it from the test thread.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class RunApp {
    private class Screen(val scenario: ActivityScenario<Activity>, val activity: Activity, val requestCode: Int)

    private val stack = ArrayList<Screen>()
    var lastIntent: Intent? = null
    private val denied = HashSet<String>()

    @Test
    fun start() {
        val steps = System.getProperty("steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        launch()
        report("launch")
        steps.forEachIndexed { i, step ->
            println("== step ${i + 1}: $step")
            run(step)
            report("step${i + 1}")
        }
    }

    /** Starts the launcher activity and returns it, for tests that drive the app as the start does. */
    fun launch(): Activity {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        println("application: ${ctx.javaClass.name}")
        org.robolectric.Robolectric.setupContentProvider(zenvetec.mirror.host.MediaStoreProvider::class.java, "media")
        // Robolectric's MediaCodec has no H.264 encoder: the stand-in (stubs/.../host/AvcEncoder.kt) encodes the frames.
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("video/avc", org.robolectric.shadows.ShadowMediaCodec.CodecConfig(1 shl 20, 2 shl 20,
            object : org.robolectric.shadows.ShadowMediaCodec.CodecConfig.Codec {
                var encoder: zenvetec.mirror.host.AvcEncoder? = null
                override fun onConfigured(format: android.media.MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                    encoder = zenvetec.mirror.host.AvcEncoder(format.getInteger("width"), format.getInteger("height"))
                }
                override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) = encoder!!.encode(input, output)
            }))
        // The device's back camera with its flash (the torch), which Robolectric's camera manager does not list
        val cameras = ctx.getSystemService(android.hardware.camera2.CameraManager::class.java)
        if (cameras.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
            .also { shadowOf(it).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true) })
        // Android creates the manifest's providers (androidx.startup among them) when the process starts
        ctx.packageManager.getPackageInfo(ctx.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
            ?.forEach { onMain { ctx.contentResolver.acquireContentProviderClient(it.authority)?.close() } }
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        follow(intent, -1)
        return top()
    }

    fun top(): Activity = stack.last().activity

    fun <T> onMain(block: () -> T): T {
        var result: Result<T>? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = runCatching(block) }
        return result!!.getOrThrow()
    }

    /** The camera stand-in shows a plain picture of that colour and size (-Dmirror.camera.image). */
    fun cameraShows(color: Int, width: Int, height: Int) {
        val image = File.createTempFile("frame", ".png")
        image.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("mirror.camera.image", image.path)
    }

    /** The events list of the debug menu, read on the main thread, where the app logs most events, under the
     *  list's lock, which the logger holds when other threads log. */
    fun events() = onMain { app.logging2.MainThreadLogger.recentEvents.let { synchronized(it) { it.toList() } } }

    fun run(step: String) {
        val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val activity = top()
        when (verb) {
            "tap" -> onMain { nearest(find(activity, arg), View::isClickable).performClick() }
            "touch" -> touch(onMain { find(activity, arg).id })
            "long" -> onMain { nearest(find(activity, arg), View::isLongClickable).performLongClick() }
            // A finger on the seek bar drags its thumb to that progress: the bar reports the start of tracking, the user's
            // changes and the end.
            "seek" -> onMain {
                val (name, progress) = arg.split(':')
                val bar = find(activity, name) as AbsSeekBar
                fun x(p: Int) = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (p - bar.min) / (bar.max - bar.min).toFloat()
                finger(x(bar.progress), x(progress.toInt()), bar.height / 2f, bar::dispatchTouchEvent)
            }
            // The shade: a click on a view of the app's latest notification sends its PendingIntent, as the system does;
            // open sends the notification's content intent.
            "notification" -> onMain {
                val latest = notifications().lastOrNull() ?: error("no notification posted")
                if (arg == "open") latest.contentIntent.send()
                else content(latest).findViewById<View>(id(arg))?.takeIf { it.hasOnClickListeners() }?.performClick()
                    ?: error("no clickable view '$arg' in the notification")
            }
            // A showing dialog takes the keys first, as on Android.
            "key" -> onMain {
                val code = KeyEvent.keyCodeFromString("KEYCODE_$arg")
                val window: Window.Callback = showing() ?: activity
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            "back" -> onMain { @Suppress("DEPRECATION") showing()?.onBackPressed() ?: activity.onBackPressed() }
            "grant", "deny" -> onMain {
                // The system's permission dialog: the user's answer goes to the app's last request.
                val permission = "android.permission.$arg"
                val application = ApplicationProvider.getApplicationContext<android.app.Application>()
                if (verb == "grant") shadowOf(application).grantPermissions(permission) else shadowOf(application).denyPermissions(permission)
                // As Android: after a first denial the app should explain; after a second the system asks no more.
                shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(permission, verb == "deny" && denied.add(permission))
                shadowOf(activity).lastRequestedPermission?.let { request ->
                    val results = request.requestedPermissions.map {
                        if (activity.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED) 0 else -1
                    }
                    // As Activity.dispatchRequestPermissionsResult: the request is over, so the app may ask again.
                    org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
                }
            }
            "media" -> onMain {
                // The system's confirm of the app's last media store request (MediaStore.createDeleteRequest):
                // on allow the system deletes the items, then the answer goes to the app.
                val request = shadowOf(activity).lastIntentSenderRequest ?: error("no media request")
                val confirm = shadowOf((request.intentSender as org.robolectric.fakes.RoboIntentSender).pendingIntent).savedIntent
                @Suppress("DEPRECATION") val clip = confirm.getParcelableExtra<android.content.ClipData>("clip_data")!!
                if (arg == "allow") for (i in 0 until clip.itemCount) activity.contentResolver.delete(clip.getItemAt(i).uri, null, null)
                @Suppress("DEPRECATION")
                shadowOf(activity).callOnActivityResult(request.requestCode, if (arg == "allow") Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            }
            // The home key stops the app (its process lifecycle stops 700 ms later); the launcher icon brings it back.
            "home" -> stack.last().scenario.moveToState(Lifecycle.State.CREATED).also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
            "reopen" -> stack.last().scenario.moveToState(Lifecycle.State.RESUMED)
            // While the looper runs, Android draws a frame about each 16 ms, and each view drawn steps its slide (computeScroll,
            // as the drawer's open and close), so a slide ends within the wait.
            "wait" -> for (elapsed in 0 until arg.toLong() step 16) {
                onMain { listOfNotNull(top().window.decorView, showing()?.window?.decorView).flatMap { views(it).toList() }.forEach(View::computeScroll) }
                ShadowLooper.idleMainLooper(minOf(16, arg.toLong() - elapsed), TimeUnit.MILLISECONDS)
            }
            "dialog" -> onMain {
                val which = when (arg) {
                    "negative" -> DialogInterface.BUTTON_NEGATIVE
                    "neutral" -> DialogInterface.BUTTON_NEUTRAL
                    else -> DialogInterface.BUTTON_POSITIVE
                }
                when (val dialog = ShadowDialog.getLatestDialog()) {
                    is AlertDialog -> dialog.getButton(which).performClick()
                    is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
                    else -> error("no alert dialog showing")
                }
            }
            else -> error("unknown step '$step'")
        }
        settle()
    }

    /** Lets the app run (main looper and background work) until [done] holds, for up to [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        repeat(seconds * 20) {
            if (done()) return
            Thread.sleep(50)
            run("wait:50")
        }
    }

    /** As [waitFor], with [done] read on the main thread; fails when it does not come true in time. */
    fun await(seconds: Int = 10, done: () -> Boolean) {
        waitFor(seconds) { onMain(done) }
        org.junit.Assert.assertTrue("timed out", onMain(done))
    }

    /** Lets the main looper run, follows an activity the app started, and returns finished activities' results. */
    fun settle() {
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(top())
        val forResult = shadow.nextStartedActivityForResult
        val started = shadow.nextStartedActivity ?: forResult?.intent
        if (started != null) {
            lastIntent = started
            val cls = started.component?.className
            if (cls != null && runCatching { Class.forName(cls) }.isSuccess) follow(started, forResult?.requestCode ?: -1)
        }
        while (stack.size > 1 && top().isFinishing) {
            val finished = stack.removeAt(stack.size - 1)
            val result = shadowOf(finished.activity)
            finished.scenario.close()
            val caller = stack.last()
            caller.scenario.moveToState(Lifecycle.State.RESUMED)
            if (finished.requestCode >= 0) onMain {
                @Suppress("DEPRECATION")
                shadowOf(caller.activity).callOnActivityResult(finished.requestCode, result.resultCode, result.resultIntent)
            }
            ShadowLooper.idleMainLooper()
        }
    }

    private fun follow(intent: Intent, requestCode: Int) {
        stack.lastOrNull()?.scenario?.moveToState(Lifecycle.State.CREATED)
        val scenario = ActivityScenario.launch<Activity>(intent)
        var activity: Activity? = null
        scenario.onActivity { activity = it }
        stack.add(Screen(scenario, activity!!, requestCode))
        ShadowLooper.idleMainLooper()
    }

    /** A finger's tap at the view's centre, for wrappers whose inner view takes the click; a showing dialog takes it. */
    fun touch(id: Int) {
        onMain {
            val dialog = showing()
            val window: Window.Callback = dialog ?: top()
            val view = dialog?.findViewById(id) ?: top().findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            finger(at[0] + view.width / 2f, at[0] + view.width / 2f, at[1] + view.height / 2f, window::dispatchTouchEvent)
        }
        settle()
    }

    /** A finger down at ([fromX], [y]), moved to [toX] and lifted, as the events [dispatch] takes. */
    private fun finger(fromX: Float, toX: Float, y: Float, dispatch: (android.view.MotionEvent) -> Boolean) {
        val time = android.os.SystemClock.uptimeMillis()
        dispatch(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, fromX, y, 0))
        if (toX != fromX) dispatch(android.view.MotionEvent.obtain(time, time + 25, android.view.MotionEvent.ACTION_MOVE, toX, y, 0))
        dispatch(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, toX, y, 0))
    }

    private fun id(name: String) = top().resources.getIdentifier(name, "id", top().packageName)

    private fun showing(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The view with that id name or text; a user can only reach a view that is shown, and a showing dialog covers the screen. */
    private fun find(activity: Activity, name: String): View {
        val id = id(name)
        val dialog = showing()
        val popupView = shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        val view = if (dialog != null) dialog.findViewById(id) ?: byText(dialog.window!!.decorView, name)
            ?: error("view '$name' is behind the showing dialog: it covers the screen")
        else popupView?.findViewById(id) ?: activity.findViewById(id) ?: byText(activity.window.decorView, name) ?: error("no view '$name' on screen")
        check(view.isShown) { "view '$name' is not shown: a user cannot reach it" }
        return view
    }

    /** The view itself if it takes that (clicks, long presses), else the nearest parent that does (a list item's root). */
    private fun nearest(v: View, takes: (View) -> Boolean) = generateSequence(v) { it.parent as? View }.firstOrNull(takes) ?: v

    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    /** A view showing that text (a list item, such as the mode picker's "3D"), as the clickable view that holds it. */
    private fun byText(v: View, text: String) = views(v).firstOrNull { (it as? TextView)?.text?.toString() == text }?.let { nearest(it, View::isClickable) }

    /** The app's posted notifications, as the shade lists them. */
    private fun notifications(): List<Notification> =
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).allNotifications

    /** A notification's content as the shade shows it: its RemoteViews applied. */
    private fun content(n: Notification): View = ApplicationProvider.getApplicationContext<Context>().let { n.contentView.apply(it, FrameLayout(it)) }

    fun report(name: String) = onMain {
        val activity = top()
        println("foreground: ${activity.javaClass.name}")
        dump(activity.window.decorView, 1)
        showing()?.let { d ->
            println("dialog: ${d.javaClass.simpleName}")
            dump(d.window!!.decorView, 1)
        }
        notifications().forEach { n ->
            val content = content(n)
            println("notification: clickable " + views(content).filter { it.hasOnClickListeners() }.joinToString { it.resources.getResourceEntryName(it.id) })
            dump(content, 1)
        }
        // The host knows a torch mode once the app sets one
        if (runCatching { shadowOf(activity.getSystemService(android.hardware.camera2.CameraManager::class.java)).getTorchMode("0") }.getOrDefault(false)) println("torch: on")
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        lastIntent?.let { println("last intent: $it ${it.extras?.keySet()?.joinToString(prefix = "extras=") ?: ""}") }
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // An image's resource, a bar's progress and a zoom (the camera view's scale) show what changed.
        val image = (v as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it != 0 }?.let { " [${v.resources.getResourceEntryName(it)}]" } ?: ""
        val progress = (v as? AbsSeekBar)?.let { " progress=${it.progress}" } ?: ""
        val scale = v.scaleX.takeIf { it != 1f }?.let { " scale=$it" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + image + progress + scale)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
