/*
 * Static helpers for coroutine contexts, bitmaps, spring animations, billing bundles, image
 * headers, screen metrics, typefaces, WebView features and keyframe parsing. The class is
 * abstract, has no instance state, and shares only the constant attribute-ID arrays at its top.
 * Several helpers work together. springAnimationOf, throwOnFailure and deleteRecursively route
 * checked exceptions through sneakyThrow so they can escape undeclared.
 * createInterstitialLoadEvent shortens the ad unit ID with lastChars. getOrientation and
 * getImageType use the same mark-and-reset pattern, so every header parser reads from the same
 * starting byte.
 */
package app.drawable.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.BillingResultBuilder;

import animation.SubscriptionUtilsKt;

import animatable.ColorValue;
import animatable.FloatValue;
import animatable.IntegerValue;
import animatable.PointValue;

import app.animation.Composition;

import app.subscription2.OfferIndex;
import app.subscription2.PlanUiModel;
import app.subscription2.UiState;

import app.usage.AdParameter;
import app.usage.SimpleEvent;

import billing.BillingResponse;
import billing.DefaultHeaders;

import binding.FragmentBinding;

import collections.ArrayListKt;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.zenrolio.foundation.android.LocalizedActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductWithDiscount;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products;
import com.zenrolio.foundation.android.userinteraction.utils.ConfigurationMissingException;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;

import coroutines.ContextElement;
import coroutines.ContextFolds;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;

import device.screen.ScreenSize;

import files.FilePath;

import filter.FilterKind;

import font.FontWeight;

import functions.Action;
import functions.Mapper;

import helpers.ModelLoaderFactory;

import ignite.IgniteVersion;

import image.codec2.ImageHeaderParser;

import json.BufferedJsonReader;
import json.JsonFormatException;
import json.JsonReader;

import listeners.CallbackListener;

import logging.Logger;

import marker.beta.FileStore;

import parser.ColorParser;
import parser.FloatParser;
import parser.KeyframesParser;
import parser.PointParser;
import parser.PurchasedCommand;

import pool.ByteArrayPool;

import preferences.PreferenceBooleanDelegate;

import result.Failure;

import screen.ScreenDensity;
import screen.ScreenDimension;
import screen.ScreenInfo;
import screen.ScreenLayout;
import screen.ScreenScalingFactors;

import spring.AnimatedProperty;
import spring.SpringConfig;
import spring.ViewSpringAnimation;

import stream.MarkableInputStream;

import support.FilterType;

import typeface.TypefaceHelper;

import units.Dimensions;

import utils.DisplayUtils;

import webkit.Feature;
import webkit.WebFeature;
import webkit.WebViewApi28;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import zenvetec.mirror.pro.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members.
 */
public abstract class ResourceHelpers {
    /**
     * Framework attribute IDs grouped by the vector drawable element they describe: root, group,
     * path and clip path, then the single drawable attribute and the animated-vector target pair.
     */
    public static final int[] vectorDrawableAttrs = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] vectorGroupAttrs = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    public static final int[] vectorPathAttrs = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] vectorClipPathAttrs = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType,
    };

    public static final int[] drawableAttrs = {
            android.R.attr.drawable
    };

    public static final int[] animatedVectorAttrs = {
            android.R.attr.name,
            android.R.attr.animation
    };

    /**
     * Adding to an empty context returns the element itself as the whole context. Otherwise the
     * context is folded with the PLUS operation, starting from the element.
     */
    public static CoroutineContext plusContext(CoroutineContext context, ContextElement element) {
        CoroutineContext elementContext = (CoroutineContext) element;
        return context != EmptyContext.INSTANCE
                ? (CoroutineContext) context.fold(elementContext, ContextFolds.PLUS)
                : elementContext;
    }

    public static SimpleEvent createInterstitialLoadEvent(String provider, String adUnitId, boolean poststitial) {
        // The poststitial flag only changes the event name; both variants carry the same two
        // parameters.
        String eventName = poststitial ? "PoststitialAdsLoad" : "InterstitialAdsLoad";
        AdParameter[] parameters = new AdParameter[2];
        parameters[0] = new AdParameter(provider, "provider");
        // Only the tail of the ad unit ID is logged: for "unit123456", lastChars gives "23456".
        String shortId = lastChars(adUnitId);
        parameters[1] = new AdParameter(shortId, "type");
        return new SimpleEvent(eventName, parameters);
    }

    /**
     * Always throws, so callers can treat a call as the end of their path. The message names the
     * interface the Application class should implement.
     */
    public static final void throwConfigurationMissing(Class configClass) {
        throw new ConfigurationMissingException(
                "No configuration was provided. Either pass it directly or make your Application class implement "
                        + configClass.getSimpleName() + " interface");
    }

    /**
     * Nulls slots from fromIndex inclusive up to toIndex exclusive. If fromIndex is already at or
     * past toIndex, nothing changes.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Crops the centre 1/zoom of each side and scales it back up by zoom, so the output keeps
     * roughly the source size. For a 1000x800 bitmap at zoom 2, extra is 1 and doubleZoom is 4,
     * giving offset (250, 200), crop 500x400, and a 1000x800 result. Zoom 1 returns the full
     * frame; a zoom below 1 gives a negative offset, which createBitmap rejects.
     */
    public static final Bitmap zoomBitmap(Bitmap bitmap, float zoom) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float widthF = width;
        float extra = zoom - 1;
        float doubleZoom = 2 * zoom;
        float heightF = height;
        Matrix matrix = new Matrix();
        matrix.postScale(zoom, zoom);
        return Bitmap.createBitmap(bitmap, (int) (widthF * extra / doubleZoom), (int) (extra * heightF / doubleZoom),
                (int) (widthF / zoom), (int) (heightF / zoom), matrix, true);
    }

    /**
     * Each view property has its own view tag key, so one view can cache a separate animation per
     * property. Repeated calls return the cached instance.
     */
    public static ViewSpringAnimation springAnimationOf(View view, AnimatedProperty property) {
        try {
            int tagKey;
            if (Objects.equals(property, ViewSpringAnimation.TRANSLATION_X)) {
                tagKey = R.id.translation_x;
            } else if (Objects.equals(property, ViewSpringAnimation.TRANSLATION_Y)) {
                tagKey = R.id.translation_y;
            } else if (Objects.equals(property, ViewSpringAnimation.TRANSLATION_Z)) {
                tagKey = R.id.translation_z;
            } else if (Objects.equals(property, ViewSpringAnimation.SCALE_X)) {
                tagKey = R.id.scale_x;
            } else if (Objects.equals(property, ViewSpringAnimation.SCALE_Y)) {
                tagKey = R.id.scale_y;
            } else if (Objects.equals(property, ViewSpringAnimation.ROTATION)) {
                tagKey = R.id.rotation;
            } else if (Objects.equals(property, ViewSpringAnimation.ROTATION_X)) {
                tagKey = R.id.rotation_x;
            } else if (Objects.equals(property, ViewSpringAnimation.ROTATION_Y)) {
                tagKey = R.id.rotation_y;
            } else if (Objects.equals(property, ViewSpringAnimation.X)) {
                tagKey = R.id.x;
            } else if (Objects.equals(property, ViewSpringAnimation.Y)) {
                tagKey = R.id.y;
            } else if (Objects.equals(property, ViewSpringAnimation.Z)) {
                tagKey = R.id.z;
            } else if (Objects.equals(property, ViewSpringAnimation.ALPHA)) {
                tagKey = R.id.alpha;
            } else if (Objects.equals(property, ViewSpringAnimation.SCROLL_X)) {
                tagKey = R.id.scroll_x;
            } else {
                // SCROLL_Y is the last recognised property; any other value lands in the catch and
                // is rethrown unchecked.
                if (!Objects.equals(property, ViewSpringAnimation.SCROLL_Y)) {
                    throw new IllegalAccessException("Unknown ViewProperty: " + property);
                }
                tagKey = R.id.scroll_y;
            }
            Object tag = view.getTag(tagKey);
            ViewSpringAnimation animation;
            if (tag instanceof ViewSpringAnimation) {
                animation = (ViewSpringAnimation) tag;
            } else {
                animation = null;
            }
            // A missing tag, or a tag holding something other than a ViewSpringAnimation, both
            // lead to a fresh animation stored under the key.
            if (animation == null) {
                animation = new ViewSpringAnimation(view, property);
                view.setTag(tagKey, animation);
            }
            if (animation.spring == null) {
                animation.spring = new SpringConfig();
            }
            SpringConfig spring = animation.spring;
            // Runs on every call, so damping 1.0 and stiffness 500 overwrite any values set
            // earlier on a cached animation.
            spring.setDampingRatio(1.0F);
            spring.setStiffness(500.0F);
            return animation;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static void sendEmail(LocalizedActivity activity, String email, String subject, String body) {
        // Subject and body are URI-encoded so spaces, ampersands and question marks cannot break
        // the mailto query; the address is appended as given.
        String uriString = new StringBuilder().append("mailto:").append(email).append("?subject=")
                .append(Uri.encode(subject)).append("&body=").append(Uri.encode(body)).toString();
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse(uriString));
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(268435456);
        SubscriptionUtilsKt.startActivitySafely(activity, intent);
    }

    /**
     * Any value other than a Failure passes silently. A Failure's stored exception is rethrown
     * as-is, even if it is checked.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps by ordinal, so FilterKind's declaration order must match these eight cases; an ordinal
     * past 7 throws NoWhenBranchMatchedException.
     */
    public static final FilterType toFilterType(FilterKind filterKind) {
        FilterType filterType;
        switch (filterKind.ordinal()) {
            case 0:
                filterType = FilterType.NORMAL;
                break;
            case 1:
                filterType = FilterType.NEGATIVE;
                break;
            case 2:
                filterType = FilterType.BLACKANDWHITE;
                break;
            case 3:
                filterType = FilterType.BINARIZATION;
                break;
            case 4:
                filterType = FilterType.CONTRAST;
                break;
            case 5:
                filterType = FilterType.LIGHT;
                break;
            case 6:
                filterType = FilterType.BRIGHT;
                break;
            case 7:
                filterType = FilterType.SEPIA;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return filterType;
    }

    public static final void addAnimationListener(ViewSpringAnimation animation, Action action) {
        // A new listener object is built on each call, so the contains check only prevents
        // duplicates if CallbackListener defines equality over its arguments.
        CallbackListener listener = new CallbackListener(1, action, animation);
        ArrayList listeners = animation.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Validates a purchases bundle step by step and returns at the first problem. The checks are:
     * a null bundle, a non-zero response code, any of the three list keys missing, and then each
     * list being null, in that order. Each outcome pairs a result with its own number. Only a
     * bundle that passes every check gets OK_RESULT.
     */
    public static BillingResultBuilder checkPurchasesBundle(String methodName, Bundle bundle) {
        BillingResponse errorResult = DefaultHeaders.ERROR_RESULT;
        if (bundle == null) {
            zzb.zzj("BillingClient", String.format("%s got null owned items list", methodName));
            return new BillingResultBuilder(errorResult, 54);
        }
        int responseCode = zzb.zzb(bundle, "BillingClient");
        String debugMessage = zzb.zzf(bundle, "BillingClient");
        BillingResultBuilder builder = BillingResponse.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        BillingResponse response = builder.build();
        // Here the result carries the bundle's own code and debug message rather than the generic
        // error result.
        if (responseCode != 0) {
            zzb.zzj("BillingClient",
                    String.format("%s failed. Response code: %s", methodName, Integer.valueOf(responseCode)));
            return new BillingResultBuilder(response, 23);
        }
        // All three keys must be present; a bundle missing any one of them falls through to the
        // missing-fields result below.
        if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            ArrayList<String> skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (skus == null) {
                zzb.zzj("BillingClient",
                        String.format("Bundle returned from %s contains null SKUs list.", methodName));
                return new BillingResultBuilder(errorResult, 56);
            }
            if (purchases == null) {
                zzb.zzj("BillingClient",
                        String.format("Bundle returned from %s contains null purchases list.", methodName));
                return new BillingResultBuilder(errorResult, 57);
            }
            if (signatures == null) {
                zzb.zzj("BillingClient",
                        String.format("Bundle returned from %s contains null signatures list.", methodName));
                return new BillingResultBuilder(errorResult, 58);
            }
            return new BillingResultBuilder(DefaultHeaders.OK_RESULT, 1);
        }
        zzb.zzj("BillingClient",
                String.format("Bundle returned from %s doesn't contain required fields.", methodName));
        return new BillingResultBuilder(errorResult, 55);
    }

    /**
     * Passes the response's code and debug message, plus the reason, to a details builder. That
     * builder is nested in the log builder along with type, and the built log is returned.
     */
    public static zzfb buildFailureLog(int reason, int type, BillingResponse response) {
        zzfa logBuilder = zzfb.zzv();
        zzfh detailsBuilder = zzfj.zzv();
        detailsBuilder.zzj(response.responseCode);
        detailsBuilder.zzi(response.debugMessage);
        detailsBuilder.zzk(reason);
        logBuilder.zzi(detailsBuilder);
        logBuilder.zzk(type);
        return (zzfb) logBuilder.zzc();
    }

    /**
     * Defaults to an empty version and no GET_PROPERTY support when data, igniteVersion or
     * features are absent.
     */
    public static IgniteVersion parseIgniteVersion(JSONObject json) {
        String version = "";
        boolean supportsGetProperty = false;
        try {
            if (json.has("data")) {
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    // Read before the features loop, so a failure inside the loop still leaves the
                    // version set.
                    version = data.optString("igniteVersion", "");
                    if (data.has("features")) {
                        JSONArray features = data.optJSONArray("features");
                        if (features != null) {
                            // Walks the array from the end and stops at the first feature whose
                            // type matches GET_PROPERTY, ignoring case.
                            for (int i = features.length() - 1; i >= 0; i--) {
                                JSONObject feature = features.optJSONObject(i);
                                if (feature.has("type")
                                        && "GET_PROPERTY".equalsIgnoreCase(feature.optString("type", ""))) {
                                    supportsGetProperty = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse exceptions are logged rather than thrown; the values gathered so far still
            // build the result.
            Logger.log("IgniteVersionParser: exception on parse: %s", e.getMessage());
        }
        return new IgniteVersion(version, supportsGetProperty);
    }

    public static FragmentBinding fragmentBinding(Fragment fragment) {
        return new FragmentBinding(null);
    }

    /**
     * The delegate is created with false as its third argument.
     */
    public static PreferenceBooleanDelegate booleanPreference(SharedPreferences preferences, Mapper keyProducer) {
        return new PreferenceBooleanDelegate(preferences, keyProducer, false);
    }

    /**
     * Requires strictly increasing levels: (1, 2, 3) passes, but (1, 1, 3) fails the first check
     * and (1, 3, 3) fails the second.
     */
    public static void checkZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static final Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static Typeface typefaceWithWeight(Context context, Typeface typeface, FontWeight weight) {
        // The weight is range-checked against 1 to 1000 before any typeface is built. A null
        // typeface falls back to Typeface.DEFAULT.
        int weightValue = weight.value;
        ModelLoaderFactory.checkArgumentInRange("weight", weightValue, 1, 1000);
        Typeface family = typeface == null ? Typeface.DEFAULT : typeface;
        return TypefaceHelper.IMPL.createWeighted(context, family, weightValue, false);
    }

    /**
     * Same as typefaceWithWeight but always starts from Typeface.DEFAULT.
     */
    public static Typeface defaultTypefaceWithWeight(Context context, FontWeight weight) {
        int weightValue = weight.value;
        ModelLoaderFactory.checkArgumentInRange("weight", weightValue, 1, 1000);
        Typeface family = Typeface.DEFAULT;
        return TypefaceHelper.IMPL.createWeighted(context, family, weightValue, false);
    }

    /**
     * Deletes the contents of directory depth-first, but not directory itself. A directory that
     * cannot be listed because it is missing is treated as already empty.
     */
    public static final void deleteRecursively(FileStore fileStore, FilePath directory) {
        try {
            List children;
            try {
                children = fileStore.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (FilePath child : (ArrayList<FilePath>) children) {
                try {
                    // Subdirectories are emptied before their own delete, since the inner call
                    // must finish first. An IOException from the inner call skips that child's
                    // delete but lets the loop continue.
                    if (fileStore.metadata(child).isDirectory) {
                        deleteRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException e) {
                    // Keeps only the first error so the remaining children are still attempted;
                    // later errors are dropped.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Obtains the WebView implementation's class loader, then loads the glue class there without
     * initialising it and calls its static factory method. From API 28 a helper supplies the
     * loader. Older versions reach the hidden static WebView.getFactory by reflection.
     */
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebViewApi28.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory");
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null);
            } catch (NoSuchMethodException e) {
                // Reflection failures on the pre-28 path are wrapped as RuntimeException; the
                // declared checked exceptions can still come from the final lookup and call.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            loader = factory.getClass().getClassLoader();
        }
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                loader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /**
     * A single element acts as a context holding one key: lookup returns it only on a key match,
     * else null.
     */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return !Objects.equals(element.getKey(), key) ? null : element;
    }

    /**
     * A recycled bitmap throws immediately. Otherwise getAllocationByteCount is used, and its byte
     * count is estimated from the config only if that call throws.
     */
    public static final int allocationSize(Bitmap bitmap) {
        boolean recycled = bitmap.isRecycled();
        int bytesPerPixel = 1;
        if (recycled) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message);
        }
        int allocationByteCount;
        try {
            allocationByteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            int width = bitmap.getWidth();
            int pixelCount = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            // Bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on API
            // 26+, and 4 otherwise. For example, a 100x50 RGB_565 bitmap gives 5000 * 2 = 10000.
            if (config != Bitmap.Config.ALPHA_8) {
                bytesPerPixel = 2;
                if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
                    bytesPerPixel = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4;
                }
            }
            allocationByteCount = pixelCount * bytesPerPixel;
        }
        return allocationByteCount;
    }

    public static int getOrientation(ByteArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
        int orientation = -1;
        if (stream == null) {
            return -1;
        }
        // Non-markable streams are wrapped so each parser can be rewound; the mark's read limit is
        // 5242880 bytes.
        if (!stream.markSupported()) {
            stream = new MarkableInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int parsed;
            try {
                parsed = parser.getOrientation(stream, arrayPool);
            } finally {
                // Rewinds even if a parser throws, so the next parser starts at the marked
                // position. The exception itself still propagates.
                stream.reset();
            }
            // The first parser returning anything other than -1 wins; if all return -1 or the list
            // is empty, the result is -1.
            if (parsed != -1) {
                orientation = parsed;
                break;
            }
        }
        return orientation;
    }

    /**
     * Ordinals 0, 1 and 2 select the first, second and third product; any other ordinal throws.
     */
    public static final ProductWithDiscount getProduct(Products products, OfferIndex index) {
        int ordinal = index.ordinal();
        ProductWithDiscount discount;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                discount = products.getThird();
            } else {
                discount = products.getSecond();
            }
        } else {
            discount = products.getFirst();
        }
        return discount;
    }

    public static final ArrayList allProducts(Products products) {
        // Order is the three base products followed by the three discount products, both in
        // first-second-third order.
        return ArrayListKt.arrayListOf(new Product[]{products.getFirst().getProduct(),
                products.getSecond().getProduct(), products.getThird().getProduct(),
                products.getFirst().getDiscountProduct(), products.getSecond().getDiscountProduct(),
                products.getThird().getDiscountProduct()});
    }

    public static final ScreenInfo getScreenInfo(Context context) {
        // Width and height are each stored in pixels and in dp, converted with the system display
        // metrics rather than the context's own.
        ScreenSize size = ModelLoaderFactory.screenSize(context);
        int widthPx = size.getWidth();
        float widthDp = Dimensions.pxToDp(size.getWidth(), Resources.getSystem().getDisplayMetrics());
        ScreenDimension width = new ScreenDimension(widthPx, widthDp);
        ScreenSize size1 = ModelLoaderFactory.screenSize(context);
        int heightPx = size1.getHeight();
        float heightDp = Dimensions.pxToDp(size1.getHeight(), Resources.getSystem().getDisplayMetrics());
        ScreenDimension height = new ScreenDimension(heightPx, heightDp);
        Configuration configuration = context.getResources().getConfiguration();
        // Keeps the low four bits, which hold the screen size class; a value with no matching
        // ScreenLayout becomes UNDEFINED.
        int layoutSize = configuration.screenLayout & 0xf;
        ScreenLayout layout = null;
        for (ScreenLayout candidate : ScreenLayout.values()) {
            if (candidate.value == layoutSize) {
                layout = candidate;
                break;
            }
        }
        if (layout == null) {
            layout = ScreenLayout.UNDEFINED;
        }
        DisplayMetrics displayMetrics = ModelLoaderFactory.screenSize(context).context.getResources()
                .getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        ScreenDensity density = null;
        // Density matches only on an exact dpi value, so an in-between density such as 400 becomes
        // UNDEFINED unless an enum entry carries it.
        for (ScreenDensity candidate : ScreenDensity.values()) {
            if (candidate.dpi == densityDpi) {
                density = candidate;
                break;
            }
        }
        ScreenDensity screenDensity = density == null ? ScreenDensity.UNDEFINED : density;
        Context screenContext = ModelLoaderFactory.screenSize(context).context;
        DisplayMetrics displayMetrics1 = screenContext.getResources().getDisplayMetrics();
        float densityScale = displayMetrics1.density;
        DisplayMetrics displayMetrics2 = screenContext.getResources().getDisplayMetrics();
        float scaledDensity = displayMetrics2.scaledDensity;
        ScreenScalingFactors scalingFactors = new ScreenScalingFactors(densityScale, scaledDensity);
        Configuration configuration1 = context.getResources().getConfiguration();
        int smallestScreenWidthDp = configuration1.smallestScreenWidthDp;
        ScreenSize size2 = ModelLoaderFactory.screenSize(context);
        // The long side divided by the short side, so orientation does not matter: 1080x2400 gives
        // about 2.22. A zero side yields Infinity, and both zero yields NaN.
        float aspectRatio = (float) Math.max(size2.getWidth(), size2.getHeight())
                / Math.min(size2.getWidth(), size2.getHeight());
        return new ScreenInfo(width, height, layout, screenDensity, scalingFactors, smallestScreenWidthDp,
                aspectRatio, null);
    }

    /**
     * Same ordinal-to-slot mapping as getProduct, applied to the UI state's three plans.
     */
    public static final PlanUiModel selectedPlan(UiState state) {
        int ordinal = state.selectedIndex.ordinal();
        PlanUiModel plan;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                plan = state.third;
            } else {
                plan = state.second;
            }
        } else {
            plan = state.first;
        }
        return plan;
    }

    public static String lastChars(String value) {
        // Strings of five characters or fewer come back unchanged; longer ones keep their last
        // five.
        if (value.length() <= 5) {
            return value;
        }
        return value.substring(value.length() - 5);
    }

    public static ImageType getImageType(ByteArrayPool arrayPool, InputStream stream, List parsers)
            throws IOException {
        // Mirrors getOrientation: every parser reads from the same mark, and the first known type
        // is returned.
        if (stream == null) {
            return ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new MarkableInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        int size = parsers.size();
        ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }
            // UNKNOWN from every parser, or an empty parser list, ends with UNKNOWN.
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageType.UNKNOWN;
        return type;
    }

    public static boolean isFeatureSupported(String featureName) {
        // Collects every feature with the given name, since more than one entry may share it; a
        // name with no entries throws.
        Collection collection = Collections.unmodifiableSet(WebFeature.ALL);
        HashSet set = new HashSet<>();
        for (Feature feature : (Collection<Feature>) collection) {
            if (((WebFeature) feature).name.equals(featureName)) {
                set.add(feature);
            }
        }
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        for (Feature feature : (HashSet<Feature>) set) {
            WebFeature webFeature = (WebFeature) feature;
            // Support from either the framework or the WebView package is enough; the method
            // returns true at the first match.
            if (webFeature.isSupportedByFramework() || webFeature.isSupportedByWebView()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isHardware(Bitmap.Config config) {
        // The SDK check comes first, so Bitmap.Config.HARDWARE is never compared on versions
        // before 26.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Requires the content scheme and the media authority exactly; a null uri returns false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Removing the element's own key leaves the empty context; any other key leaves the element as
     * it was.
     */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return Objects.equals(element.getKey(), key) ? EmptyContext.INSTANCE : (CoroutineContext) element;
    }

    public static ColorValue parseColor(BufferedJsonReader reader, Composition composition)
            throws JsonFormatException {
        // Colours are parsed with scale 1.0, so keyframe values are kept unscaled.
        return new ColorValue(KeyframesParser.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
    }

    public static FloatValue parseFloat(JsonReader reader, Composition composition, boolean isDp)
            throws JsonFormatException {
        // The dp scale is applied only when isDp is set; otherwise values stay as parsed.
        return new FloatValue(KeyframesParser.parse(reader, composition, isDp ? DisplayUtils.dpScale() : 1.0F,
                FloatParser.INSTANCE, false));
    }

    public static IntegerValue parseInteger(BufferedJsonReader reader, Composition composition)
            throws JsonFormatException {
        return new IntegerValue(KeyframesParser.parse(reader, composition, 1.0F, PurchasedCommand.INSTANCE, false));
    }

    public static PointValue parsePoint(BufferedJsonReader reader, Composition composition)
            throws JsonFormatException {
        // Points are always multiplied by the dp scale, and they are the only kind here parsed
        // with the last flag set to true.
        return new PointValue(KeyframesParser.parse(reader, composition, DisplayUtils.dpScale(), PointParser.INSTANCE,
                true));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves with its real type and
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
