package app.drawable.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.graphics.TypefaceCompat
import androidx.core.os.bundleOf
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import animation.startActivitySafely
import app.size.LineWidth
import app.subscription2.OfferIndex
import app.subscription2.PlanUiModel
import app.subscription2.UiState
import app.usage.AdParameter
import app.usage.SimpleEvent
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductWithDiscount
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products
import com.zenrolio.foundation.android.userinteraction.utils.ConfigurationMissingException
import com.zenrolio.foundation.applicationmanagement.market.Product
import device.screen.ScreenSize
import screen.ScreenDensity
import screen.ScreenDimension
import screen.ScreenInfo
import screen.ScreenLayout
import screen.ScreenScalingFactors
import zenvetec.mirror.pro.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object ResourceHelpers {

    @JvmStatic
    fun createInterstitialLoadEvent(provider: String, adUnitId: String, poststitial: Boolean): SimpleEvent =
        // Only the last five characters of the ad unit id are reported as "type".
        SimpleEvent(if (poststitial) "PoststitialAdsLoad" else "InterstitialAdsLoad", AdParameter(provider, "provider"), AdParameter(lastChars(adUnitId), "type"))

    @JvmStatic
    fun throwConfigurationMissing(configClass: Class<*>): Nothing = throw ConfigurationMissingException(
        "No configuration was provided. Either pass it directly or make your Application class implement " +
            configClass.simpleName + " interface"
    )

    /**
     * Crops the centre 1/zoom of the bitmap and scales it back up by zoom. The offset is
     * (width - width/zoom)/2. For example, width 1000 at zoom 2 gives offset 250 and crop width
     * 500, which is scaled to 1000. A zoom below 1 makes the offset negative, and createBitmap
     * rejects that.
     */
    @JvmStatic
    fun zoomBitmap(bitmap: Bitmap, zoom: Float): Bitmap {
        val extra = zoom - 1
        val matrix = Matrix().apply { postScale(zoom, zoom) }
        return Bitmap.createBitmap(
            bitmap, (bitmap.width * extra / (2 * zoom)).toInt(), (extra * bitmap.height / (2 * zoom)).toInt(),
            (bitmap.width / zoom).toInt(), (bitmap.height / zoom).toInt(), matrix, true
        )
    }

    /**
     * One animation per property is cached on the view under its own tag id. Repeated calls for
     * the same view and property return the same instance. The spring is reset to damping 1 and
     * stiffness 500 on every call, which overwrites any settings a caller made earlier.
     */
    @JvmStatic
    fun springAnimationOf(view: View, property: DynamicAnimation.ViewProperty): SpringAnimation {
        val tagKey = when (property) {
            DynamicAnimation.TRANSLATION_X -> R.id.translation_x
            DynamicAnimation.TRANSLATION_Y -> R.id.translation_y
            DynamicAnimation.TRANSLATION_Z -> R.id.translation_z
            DynamicAnimation.SCALE_X -> R.id.scale_x
            DynamicAnimation.SCALE_Y -> R.id.scale_y
            DynamicAnimation.ROTATION -> R.id.rotation
            DynamicAnimation.ROTATION_X -> R.id.rotation_x
            DynamicAnimation.ROTATION_Y -> R.id.rotation_y
            DynamicAnimation.X -> R.id.x
            DynamicAnimation.Y -> R.id.y
            DynamicAnimation.Z -> R.id.z
            DynamicAnimation.ALPHA -> R.id.alpha
            DynamicAnimation.SCROLL_X -> R.id.scroll_x
            DynamicAnimation.SCROLL_Y -> R.id.scroll_y
            else -> throw IllegalAccessException("Unknown ViewProperty: $property")
        }
        val animation = view.getTag(tagKey) as? SpringAnimation ?: SpringAnimation(view, property).also { view.setTag(tagKey, it) }
        val spring = animation.spring ?: SpringForce().also { animation.spring = it }
        spring.dampingRatio = 1.0f
        spring.stiffness = 500.0f
        return animation
    }

    /**
     * Subject and body are percent-encoded, so '&' or '?' inside them can't break the query. The
     * address is inserted as given.
     */
    @JvmStatic
    fun sendEmail(activity: LocalizedActivity, email: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email?subject=${Uri.encode(subject)}&body=${Uri.encode(body)}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivitySafely(intent)
    }

    /**
     * Arguments delegate: a value is kept in the fragment's arguments under the property's name.
     */
    @JvmStatic
    fun <T> fragmentBinding(@Suppress("UNUSED_PARAMETER") fragment: Fragment) = object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.requireArguments().get(property.name) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putAll(bundleOf(property.name to value))
        }
    }

    /**
     * The weight must be in 1..1000; a null typeface falls back to Typeface.DEFAULT.
     */
    @JvmStatic
    fun typefaceWithWeight(context: Context, typeface: Typeface?, weight: LineWidth): Typeface {
        require(weight.value in 1..1000) { "weight is out of range of [1, 1000] (too low)" }
        return TypefaceCompat.create(context, typeface ?: Typeface.DEFAULT, weight.value, false)
    }

    @JvmStatic
    fun defaultTypefaceWithWeight(context: Context, weight: LineWidth): Typeface = typefaceWithWeight(context, Typeface.DEFAULT, weight)

    /**
     * Maps by ordinal: 0, 1 and 2 select first, second and third.
     */
    @JvmStatic
    fun getProduct(products: Products, index: OfferIndex): ProductWithDiscount = when (index.ordinal) {
        0 -> products.first
        1 -> products.second
        2 -> products.third
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The three base products followed by the three discount products, in first, second, third order.
     */
    @JvmStatic
    fun allProducts(products: Products): ArrayList<Product?> = arrayListOf(
        products.first.product, products.second.product, products.third.product,
        products.first.discountProduct, products.second.discountProduct, products.third.discountProduct
    )

    /**
     * Same ordinal mapping as getProduct: 0, 1 and 2 select first, second and third.
     */
    @JvmStatic
    fun selectedPlan(state: UiState): PlanUiModel = when (state.selectedPlanIndex.ordinal) {
        0 -> state.firstPlan
        1 -> state.secondPlan
        2 -> state.thirdPlan
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Strings of five characters or fewer are returned as they are. For example, "abcdefgh"
     * becomes "defgh".
     */
    @JvmStatic
    fun lastChars(value: String): String = value.takeLast(5)
}

/**
 * Sizes are converted to dp with the system display metrics, not those of the given context. The
 * aspect ratio is the long side over the short side, so it does not depend on orientation.
 */
fun Context.getScreenInfo(): ScreenInfo {
    val size = ScreenSize(this)
    val system = Resources.getSystem().displayMetrics
    val metrics = resources.displayMetrics
    // The 0xf mask keeps only the screen-size bits of screenLayout.
    val layoutSize = resources.configuration.screenLayout and 0xf
    return ScreenInfo(
        ScreenDimension(size.width, size.width / system.density),
        ScreenDimension(size.height, size.height / system.density),
        ScreenLayout.values().firstOrNull { it.value == layoutSize } ?: ScreenLayout.UNDEFINED,
        ScreenDensity.values().firstOrNull { it.dpi == metrics.densityDpi } ?: ScreenDensity.UNDEFINED,
        ScreenScalingFactors(metrics.density, @Suppress("DEPRECATION") metrics.scaledDensity),
        resources.configuration.smallestScreenWidthDp,
        maxOf(size.width, size.height).toFloat() / minOf(size.width, size.height)
    )
}
