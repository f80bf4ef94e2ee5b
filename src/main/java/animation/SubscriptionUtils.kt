@file:JvmName("SubscriptionUtilsKt")

package animation

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.insets.AttachStateListener
import app.insets.InitialPadding
import app.insets.InitialPaddingListener
import app.logging2.Logs
import app.sound.FeedbackSound
import app.subscription2.OfferIndex
import app.touch.TouchFeedbackListener
import app.viewbinding.FragmentViewBindingProperty
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2
import com.zenrolio.foundation.applicationmanagement.market.Product
import purchase.ProductInfo
import subscription.PromotionalSubscription
import zenvetec.mirror.pro.R

fun <F : Fragment, T : ViewBinding> F.createFragmentBinder(viewBinder: (F) -> T) = FragmentViewBindingProperty(viewBinder)

fun <H : LifecycleOwner, T : ViewBinding> createFlowBinder(host: H, viewBinder: (H) -> T) = FragmentViewBindingProperty(viewBinder)

/**
 * Builds the app name, a space, and the app-name suffix, with only the suffix in colorPrimary.
 */
fun createAppNameLabel(context: Context, config: SubscriptionConfig): SpannedString {
    val builder = SpannableStringBuilder().append(context.getString(config.appName)).append(" ")
    val start = builder.length
    builder.append(context.getString(config.appNameSuffix))
    builder.setSpan(ForegroundColorSpan(context.resolveColor(R.attr.colorPrimary)), start, builder.length, 17)
    return SpannedString(builder)
}

/**
 * Padding is captured once, at this call, and handed to the action with each inset pass. Insets
 * are requested now for an attached view, otherwise once it attaches.
 */
fun View.applyWindowInsets(action: (View, WindowInsetsCompat, InitialPadding) -> Unit) {
    setOnApplyWindowInsetsListener(InitialPaddingListener(action, InitialPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)))
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(AttachStateListener(this, this))
}

/**
 * Searches only the children's subtrees, never view itself. A non-ViewGroup returns null even
 * when its own id matches. The first match in child order wins.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> findViewByIdRecursive(id: Int, view: View): T? {
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) view.getChildAt(i).findViewById<View>(id)?.let { return it as T }
    return null
}

/**
 * The boolean from Theme.resolveAttribute is ignored. A missing attribute returns whatever
 * data typedValue already held, which is 0 for a fresh TypedValue.
 */
fun Context.resolveAttributeValue(attr: Int, typedValue: TypedValue, resolveRefs: Boolean): Int {
    resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * References are resolved, so an attribute pointing to a colour resource yields the colour itself.
 */
fun Context.resolveColor(attr: Int): Int = resolveAttributeValue(attr, TypedValue(), true)

// Wraps one resolved colour, so the list has the same colour for every state.
fun Context.resolveColorStateList(attr: Int): ColorStateList = ColorStateList.valueOf(resolveColor(attr))

fun Context.resolveAttribute(attr: Int, typedValue: TypedValue, resolveRefs: Boolean) {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
}

/**
 * Throws when the key is absent. A present non-int value yields 0, because Bundle.getInt
 * returns its default on a type mismatch.
 */
fun Bundle.getDiscount(): Int {
    check(containsKey("KEY_DISCOUNT")) { "Bundle does not contain an integer value with the key: KEY_DISCOUNT." }
    return getInt("KEY_DISCOUNT")
}

/**
 * Returns null for subscriptions that are not promotional. Offer ordinals 0, 1 and 2 pick the
 * first, second and third promotion.
 */
fun SubscriptionType2.getPromotion(index: OfferIndex): Promotion? {
    if (this !is PromotionalSubscription) return null
    return when (index.ordinal) {
        0 -> promotions.first
        1 -> promotions.second
        2 -> promotions.third
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns fixed English labels, not string resources. A non-Product throws
 * UnsupportedOperationException.
 */
fun ProductInfo.getPeriodName(): String = when (this as? Product ?: throw UnsupportedOperationException("InAppProduct must be a Product!")) {
    is Product.Subscription.Weekly -> "Weekly"
    is Product.Subscription.Monthly -> "Monthly"
    is Product.Subscription.Trimonthly -> "3 months"
    is Product.Subscription.Semiannual -> "6 months"
    is Product.Subscription.Annual -> "Yearly"
    is Product.Purchase -> "Forever"
}

/**
 * A missing or null extra throws instead of returning null.
 */
fun Intent.getStringExtraOrThrow(key: String): String =
    getStringExtra(key) ?: throw IllegalStateException("Intent does not contain a string value with the key: $key.")

/**
 * Returns false when there is no connectivity service, when the query throws, or when nothing
 * is active. On API 29 and above, a network counts only on the cellular, Wi-Fi or Ethernet
 * transports, so VPN or Bluetooth alone reads as unavailable.
 */
fun isNetworkAvailable(): Boolean {
    val manager = ApplicationDelegateBase.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val caps = runCatching { manager.getNetworkCapabilities(manager.activeNetwork) }.getOrNull() ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
    @Suppress("DEPRECATION")
    return runCatching { manager.activeNetworkInfo }.getOrNull()?.isConnected == true
}

fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Like any registerForActivityResult call, this must run before the caller reaches STARTED.
 */
fun ActivityResultCaller.registerPickLauncher(callback: (android.net.Uri?) -> Unit): ActivityResultLauncher<PickVisualMediaRequest> =
    registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { callback(it) }

fun ActivityResultCaller.registerDocumentLauncher(callback: (android.net.Uri?) -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.OpenDocument()) { callback(it) }

/**
 * Clicks run onClick, and touches give push-style feedback.
 */
fun View.setPushClickListeners(onClick: () -> Unit) {
    setOnClickListener { onClick() }
    setOnTouchListener(TouchFeedbackListener(FeedbackSound.PUSH, 0))
}

/**
 * Marks the intent with allow_start_activity before starting it. Any failure, including a
 * missing activity, is logged and reported but never rethrown.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        UnwantedStartActivityDetector.getInstance()
        intent.putExtra("allow_start_activity", true)
        startActivity(intent)
    } catch (throwable: Throwable) {
        Log.i("IntentActivityUtils", "Failed to start intent", throwable)
        Logs.logError("Failed to start intent", throwable)
    }
}
