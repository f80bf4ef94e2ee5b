package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.b1_2
import androidx.lifecycle.s1_2
import app.subscription2.ButtonAnimator
import app.subscription2.SurfaceSpringAnimator
import buffering.Buffers
import builtins.BuiltinsHolder
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView
import com.google.android.gms.internal.ads_mobile_sdk.a_2
import app.util.CommonHelpers
import configs.ConfigFallback
import decode.ImageResult
import decode.LoaderAdapter
import decode.MimeTypes
import decode.Orientation
import decode.PaintHolder
import decode.ReadSource
import decode.SourceSize
import decode.StreamHolder
import descriptors.DescriptorHolder
import drawables.DrawableLoader
import exif.ExifReader
import graphics.ColorSpaceHelper
import app.drawable.util.ResourceHelpers
import intents.IntentHelpers
import keys.ServiceLocatorKeys
import modules.LazyHolder
import modules.ReflectionHolder
import reflection.CollectionHelpers
import reflection.Descriptor
import reflection.ExtensionValueProvider
import reflection.ExtensionValueWrapper
import reflection.Holder
import reflection.MutableValueProvider
import reflection.MutableValueWrapper
import reflection.TypeRef
import reflection.ValueProvider
import reflection.ValueWrapper
import scaling.Scaler
import app.subscription.SubscriptionFragment
import size.SizeMode
import source.ReadSourceWrapper
import app.sheet.SwatchSelector
import app.subscription.view.TitleSpringAnimator
import viewbinding.BindMethodLookup
import viewbindingdelegate.DelegateBindMethodLookup
import viewbindinghelper.HelperBindMethodLookup
import viewbindingproperty.PropertyBindMethodLookup
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Dispatches on switchId. The receiver must have the type that the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
class DispatchLambda(@JvmField val receiver: Any, @JvmField val switchId: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            // The absolute path string is the key in DataStoreRegistry.activeFiles. Two different
            // spellings of one file count as different keys.
            val producedFile = (receiver as DataStoreRegistry).fileProvider() as File
            val dataStoreIdentifier = producedFile
                .absolutePath
            // The check and the add run under one lock, so two concurrent producers for the same
            // path cannot both pass the contains test.
            synchronized(DataStoreRegistry.lock) {
                val activeFiles = DataStoreRegistry.activeFiles
                val contains = activeFiles.contains(dataStoreIdentifier)
                if (contains) {
                    val str =
                        "There are multiple DataStores active for the same file: " + producedFile + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    throw IllegalStateException(str)
                }
                activeFiles.add(dataStoreIdentifier)
            }
            producedFile
        }
        1 -> {
            val defaultViewModelProviderFactory = (receiver as Fragment).defaultViewModelProviderFactory
            defaultViewModelProviderFactory
        }
        2 -> b1_2.d(receiver as s1_2)
        3 -> {
            val loaderAdapter = receiver as LoaderAdapter
            val options = BitmapFactory.Options()
            val dataSource = loaderAdapter.source
            val sourceStream = dataSource.source()
            // Read errors are kept in readSourceHolder.exception. Each decode pass below checks it
            // and rethrows it.
            val readSourceHolder = ReadSource(sourceStream)
            val bufferedSource = Buffers.buffer(readSourceHolder)
            // Bounds are read from a peeked copy so the source can still be decoded afterwards.
            options.inJustDecodeBounds = true
            // After this pass only outWidth, outHeight, outMimeType and outConfig are filled. No
            // pixels are allocated.
            val boundsStream = Buffers.buffer(ReadSourceWrapper(bufferedSource)).inputStream()
            BitmapFactory.decodeStream(boundsStream, null, options)
            val boundsError = readSourceHolder.exception
            if (boundsError != null) throw boundsError
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // The policy is read by ordinal. 0 never reads Exif, 1 reads it only for MIME types in
            // MimeTypes.supported (a null MIME type skips it), and 2 always reads it. Reordering
            // the enum changes this.
            val readExif = when (loaderAdapter.exifPolicy.ordinal) {
                0 -> false
                1 -> outMimeType != null && MimeTypes.supported.contains(outMimeType)
                2 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            val orientation = if (readExif) {
                val exifStream = Buffers.buffer(ReadSourceWrapper(bufferedSource)).inputStream()
                val stream = StreamHolder(exifStream)
                val exifReader = ExifReader(stream)
                val orientationTag = exifReader.orientation()
                // Exif tags 2, 4, 5 and 7 are the mirrored variants. Tags 3 and 4 turn 180, tags 6
                // and 7 turn 90, tags 5 and 8 turn 270, and any other tag means no turn.
                val flipped = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5
                val angle = when (exifReader.orientation()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                Orientation(flipped, angle)
            } else {
                Orientation.NONE
            }
            val exifError = readSourceHolder.exception
            if (exifError != null) throw exifError
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = loaderAdapter.options
            if (sdkInt >= 26) {
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    ColorSpaceHelper.setPreferred(options, colorSpace)
                }
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha
            var config: Bitmap.Config? = decodeOptions.config
            // Flipping or rotating later draws onto a software Canvas, which cannot draw a
            // hardware bitmap. So a hardware or null config becomes ARGB_8888.
            if ((orientation.flipped || orientation.rotation > 0) && (config == null || ResourceHelpers.isHardwareConfig(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so when allowed, RGB_565 halves memory to 2 bytes per
            // pixel.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // Keeps RGBA_F16 precision when the source itself decodes as F16, unless a hardware
            // bitmap was requested.
            if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                config = Bitmap.Config.RGBA_F16
            }
            options.inPreferredConfig = config
            val sourceSize = dataSource.metadata()
            val context = decodeOptions.context
            val sizeMode = decodeOptions.size
            // At original size with a known source density, BitmapFactory scales from source
            // density to screen density. For example, a 160 dpi source on a 480 dpi screen comes
            // out 3x larger.
            if (sourceSize is SourceSize && sizeMode == SizeMode.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = sourceSize.density
                val displayMetrics = context.resources.displayMetrics
                options.inTargetDensity = displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Bounds of zero or less mean the size is unknown, so sampling and scaling are
                // skipped.
                if (outWidth > 0 && outHeight > 0) {
                    // After a 90 or 270 turn, the decoded width becomes the shown height, so the
                    // sides are swapped before being compared with the target.
                    val rotated = orientation.rotation == 90 || orientation.rotation == 270
                    val requestedWidth = if (rotated) outHeight else outWidth
                    val requestedHeight = if (rotated) outWidth else outHeight
                    val scale = decodeOptions.scale
                    val targetWidth = if (sizeMode == SizeMode.ORIGINAL) {
                        requestedWidth
                    } else {
                        Scaler.toPx(sizeMode.width, scale)
                    }
                    val targetHeight = if (sizeMode == SizeMode.ORIGINAL) {
                        requestedHeight
                    } else {
                        Scaler.toPx(sizeMode.height, scale)
                    }
                    // highestOneBit rounds the integer ratio down to a power of two. For example,
                    // 4000/900 = 4 gives 4, and 3000/900 = 3 gives 2. A target side of zero throws
                    // ArithmeticException.
                    val widthSample = Integer.highestOneBit(requestedWidth / targetWidth)
                    val heightSample = Integer.highestOneBit(requestedHeight / targetHeight)
                    // Ordinal 0 takes the smaller sample, so both sides stay at least the target.
                    // Ordinal 1 takes the larger sample, so both sides fit within it.
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // An image smaller than the target gives highestOneBit(0) = 0, so the sample
                    // is clamped to 1.
                    if (sampleSize < 1) sampleSize = 1
                    options.inSampleSize = sampleSize
                    val sampleDouble = sampleSize.toDouble()
                    // This is the fractional scale left after sampling. For example, 4000 px
                    // sampled by 4 is 1000 px, and a 900 px target gives 0.9.
                    val widthRatio = targetWidth / (requestedWidth / sampleDouble)
                    val heightRatio = targetHeight / (requestedHeight / sampleDouble)
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthRatio, heightRatio)
                        1 -> Math.min(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Caps the factor at 1.0 so that small images are never enlarged.
                    if (decodeOptions.preventUpscale && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = scaleFactor != 1.0
                    if (options.inScaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Putting
                            // Int.MAX_VALUE on one side keeps rounding error negligible. For
                            // example, 0.9 gives a target density of about 1932735283.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            // This main decode consumes bufferedSource and closes it through use, so both peeked
            // passes must come before it.
            val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            val errorThrowable = readSourceHolder.exception
            if (errorThrowable != null) throw errorThrowable
            // A null bitmap with no recorded read error means the data was not decodable.
            var decodedBitmap: Bitmap = checkNotNull(decoded) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
            val displayMetricsObj = context.resources.displayMetrics
            val density = displayMetricsObj.densityDpi
            // With the bitmap at screen density, the BitmapDrawable's intrinsic size equals its
            // pixel size.
            decodedBitmap.setDensity(density)
            // The image is flipped around its centre, then rotated, then the mapped bounds are
            // translated back to the origin so the result lands inside the new bitmap.
            if (orientation.flipped || orientation.rotation > 0) {
                val matrix = Matrix()
                val centerX = decodedBitmap.width / 2f
                val centerY = decodedBitmap.height / 2f
                if (orientation.flipped) {
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (orientation.rotation > 0) {
                    matrix.postRotate(orientation.rotation.toFloat(), centerX, centerY)
                }
                val width = decodedBitmap.width.toFloat()
                val height = decodedBitmap.height.toFloat()
                val sourceRect = RectF(0f, 0f, width, height)
                matrix.mapRect(sourceRect)
                val offsetX = -sourceRect.left
                val offsetY = -sourceRect.top
                if (offsetX != 0f || offsetY != 0f) {
                    matrix.postTranslate(offsetX, offsetY)
                }
                // A 90 or 270 turn swaps the target's width and height. A null config falls back
                // to ARGB_8888.
                val scaledBitmap = if (orientation.rotation == 90 || orientation.rotation == 270) {
                    val rotatedWidth = decodedBitmap.height
                    val rotatedHeight = decodedBitmap.width
                    val rotatedConfig = decodedBitmap.config
                    Bitmap.createBitmap(rotatedWidth, rotatedHeight, rotatedConfig ?: Bitmap.Config.ARGB_8888)
                } else {
                    val width2 = decodedBitmap.width
                    val height2 = decodedBitmap.height
                    val config4 = decodedBitmap.config
                    Bitmap.createBitmap(width2, height2, config4 ?: Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(scaledBitmap)
                canvas.drawBitmap(decodedBitmap, matrix, PaintHolder.paint)
                // The source bitmap is recycled once it has been drawn and must not be used after
                // this.
                decodedBitmap.recycle()
                decodedBitmap = scaledBitmap
            }
            val resources = context.resources
            val drawable = BitmapDrawable(resources, decodedBitmap)
            // True whenever sampling or density scaling changed the pixel size from the source's
            // own size.
            val sampled = options.inSampleSize > 1 || options.inScaled
            ImageResult(drawable, sampled)
        }
        // The binding class must have a public bind(View) method, or getMethod throws
        // NoSuchMethodException.
        4 -> (receiver as BindMethodLookup).bindingClass.getMethod("bind", View::class.java)
        5 -> (receiver as DelegateBindMethodLookup).bindingClass.getMethod("bind", View::class.java)
        6 -> (receiver as PropertyBindMethodLookup).bindingClass.getMethod("bind", View::class.java)
        7 -> (receiver as HelperBindMethodLookup).bindingClass.getMethod("bind", View::class.java)
        8, 9 -> {
            CommonHelpers.consume(receiver)
            Unit
        }
        10 -> {
            val intent = (receiver as FeedbackActivity).intent
            // A missing KEY_CONFIG extra throws IllegalStateException with this message.
            IntentHelpers.getParcelable(intent, "KEY_CONFIG", FeedbackConfig::class.java) as FeedbackConfig?
                ?: error("Intent does not contain a parcelable value with the key: KEY_CONFIG.")
        }
        11 -> {
            val intent = (receiver as PurchaseActivity).intent
            IntentHelpers.getParcelable(intent, "KEY_CONFIG", PurchaseConfig::class.java) as PurchaseConfig?
                ?: error("Intent does not contain a parcelable value with the key: KEY_CONFIG.")
        }
        12 -> {
            val activity = receiver as SubscriptionActivity
            // Every failure in this block, including a missing KEY_CONFIG extra, ends in a
            // NullPointerException. The caught exception is never rethrown.
            val result = runCatching {
                val intent = activity.intent
                IntentHelpers.getParcelable(intent, "KEY_CONFIG", SubscriptionConfig::class.java) as SubscriptionConfig?
                    ?: run {
                        val application = activity.application
                        a_2.t(application)
                        throw NullPointerException()
                    }
            }
            if (result.exceptionOrNull() != null) {
                ResourceHelpers.forClass(ConfigFallback::class.java)
                throw NullPointerException()
            }
            // This line is reached only on success, so it returns the config.
            result.getOrThrow()
        }
        13 -> (receiver as TitleSpringAnimator).currentY
        14 -> {
            (receiver as SubscriptionFragment).tracker.trigger()
            Unit
        }
        15 -> (receiver as SwatchSelector).progress
        16 -> {
            val view = receiver as ContentScrollView
            val backgroundImageResId = view.backgroundImageResId
            val context = view.context
            // A null drawable for the resource id throws IllegalStateException.
            checkNotNull(DrawableLoader.load(context, backgroundImageResId))
        }
        17 -> (receiver as SurfaceSpringAnimator).progress
        18 -> (receiver as ButtonAnimator).endAlpha
        // 19 expects an array and 20 expects any Iterable.
        19, 20 -> when (switchId) {
            19 -> (receiver as Array<*>).iterator()
            else -> (receiver as Iterable<*>).iterator()
        }
        21 -> CollectionHelpers.wrap((receiver as Holder).value())
        22 -> ValueWrapper(receiver as ValueProvider)
        23 -> MutableValueWrapper(receiver as MutableValueProvider)
        24 -> ExtensionValueWrapper(receiver as ExtensionValueProvider)
        25 -> {
            val upperBounds = (receiver as Descriptor).descriptor.upperBounds
            upperBounds.map { upperBound ->
                TypeRef(upperBound)
            }
        }
        26 -> {
            // Content-aware hash of the map's entries.
            @Suppress("UNCHECKED_CAST")
            val entries = (receiver as Map<String, Any>).entries
            var sum = 0
            for (entry in entries) {
                val key = entry.key
                val value = entry.value
                val valueHash = when (value) {
                    is BooleanArray -> Arrays.hashCode(value)
                    is CharArray -> Arrays.hashCode(value)
                    is ByteArray -> Arrays.hashCode(value)
                    is ShortArray -> Arrays.hashCode(value)
                    is IntArray -> Arrays.hashCode(value)
                    is FloatArray -> Arrays.hashCode(value)
                    is LongArray -> Arrays.hashCode(value)
                    is DoubleArray -> Arrays.hashCode(value)
                    is Array<*> -> Arrays.hashCode(value)
                    else -> value.hashCode()
                }
                // Entries are summed, so order does not matter, and the Int sum wraps on overflow.
                // Arrays hash by content. For example, a key hash of 1 and a value hash of 2 add 2
                // xor 127 = 125.
                sum += valueHash xor (key.hashCode() * 127)
            }
            sum
        }
        27 -> {
            val obj = receiver
            when (switchId) {
                27 -> {
                    ((obj as ReflectionHolder).lookup(ServiceLocatorKeys.descriptorKey) as DescriptorHolder).value
                }
                else -> {
                    val l = obj as LazyHolder
                    l.factory(l.argument)
                }
            }
        }
        // One-shot: the initializer is cleared only after it returns, so a later call throws
        // AssertionError. If it throws, it stays set.
        28 -> {
            val builtinsHolder = receiver as BuiltinsHolder
            val initializer = builtinsHolder.initializer
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = initializer()
            builtinsHolder.initializer = null
            settings
        }
        else -> if (switchId == 27) {
            ((receiver as ReflectionHolder).lookup(ServiceLocatorKeys.descriptorKey) as DescriptorHolder).value
        } else {
            // Any switchId outside 0–28 calls the LazyHolder factory with its stored argument.
            val l = receiver as LazyHolder
            l.factory(l.argument)
        }
    }
}
