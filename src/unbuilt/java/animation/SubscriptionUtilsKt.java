/*
 * Collects helpers for the subscription screens and the UI around them: building and binding
 * feature lists, building coloured labels, theme attribute lookup, reading bundles, intents and
 * products, registering activity-result launchers, checking the network and making read-only
 * collection copies. Most methods stand alone. The one piece of shared state is
 * suppressLayoutSupported, which suppressLayoutCompat clears once and then reads on every later
 * call. addFeatureRows builds a container whose item rows sit at child indices from zero, which is
 * the layout bindFeatures walks by index. The colour helpers all go through resolveAttributeValue,
 * which asks the context's theme to resolve the attribute.
 */
package animation;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeFeaturesBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ItemFeatureBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.drawable.util.ResourceHelpers;
import app.host.BindingHost;
import app.hostbinding.HostViewBindingProperty;
import app.insets.AttachStateListener;
import app.insets.InitialPadding;
import app.insets.InitialPaddingListener;
import app.size.LineWidth;
import app.subscription2.OfferIndex;
import app.touch.TouchFeedbackListener;
import app.ui.binding.ViewGroupBindingDelegate;
import app.viewbinding.FragmentViewBindingProperty;
import ads.config.ClickHandler;
import collections.CollectionErrors;
import collections.CollectionHelpers;
import collections.EmptyListValue;
import collections.EmptyMapValue;
import contracts.PickContract;
import errors.ErrorInfo;
import feedback.FeedbackType;
import functions.MultiArgFunction;
import functions.NoArgFunction;
import functions.SingleArgFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import launcher.ContractWrapper;
import launcher.DocumentContract;
import launcher.ResultCallbackAdapter;
import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.LazyView;
import loader.BuilderLazyInitializer;
import loader.DefaultInitializer;
import loader.Loader;
import loader.LoaderBuilder;
import loader.LoaderComponents;
import loader.LoaderFactory;
import logging.LogLevel;
import logging.Logs;
import purchase.ProductInfo;
import reporting.ReportingProvider;
import subscription.PromotionalSubscription;
import viewcompat.ViewAttachHelper;
import viewcompat.ViewFinder;

import zenvetec.mirror.pro.R;

public abstract class SubscriptionUtilsKt {
    // Cleared once suppressLayout turns out to be missing on older platforms.
    public static boolean suppressLayoutSupported = true;
    // Styleable attribute sets for the transition classes.
    public static final int[] TRANSITION_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startDelay, android.R.attr.matchOrder};
    public static final int[] CHANGE_BOUNDS_ATTRS = {android.R.attr.resizeClip};
    public static final int[] VISIBILITY_TRANSITION_ATTRS = {android.R.attr.transitionVisibilityMode};
    public static final int[] FADE_ATTRS = {android.R.attr.fadingMode};
    public static final int[] TRANSITION_SET_ATTRS = {android.R.attr.transitionOrdering};

    /**
     * Fills rows that already exist: feature i is written into the child of linearLayout at index
     * i. The layout must therefore hold at least as many item_feature children as the list has
     * entries, starting at index 0. A list of three features touches children 0, 1 and 2 and
     * leaves any later children as they were; an empty list changes nothing.
     */
    public static final void bindFeatures(LinearLayout linearLayout, List list) {
        Intrinsics.checkNotNullParameter(list, "features");
        IncludeFeaturesBinding.bind(linearLayout);
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // index only goes negative after wrapping past Integer.MAX_VALUE, so this guard fires
            // only for a list longer than an int can count.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            Feature feature = (Feature) obj;
            ItemFeatureBinding bind2 = ItemFeatureBinding.bind(linearLayout.getChildAt(index));
            bind2.image.setImageResource(feature.icon);
            bind2.title.setText(feature.title);
            bind2.summary.setText(feature.summary);
            index = nextIndex;
        }
    }

    /**
     * The receiver is only null-checked and then ignored; the returned property works solely from
     * viewBinder. The fragment and view group variants below do the same.
     */
    public static final HostViewBindingProperty createFlowBinder(BindingHost host, SingleArgFunction viewBinder) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        return new HostViewBindingProperty(viewBinder);
    }

    public static final FragmentViewBindingProperty createFragmentBinder(Fragment fragment, SingleArgFunction viewBinder) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentViewBindingProperty(viewBinder);
    }

    public static final ViewGroupBindingDelegate createViewGroupBinder(ViewGroup viewGroup, SingleArgFunction viewBinder) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        return new ViewGroupBindingDelegate(viewBinder);
    }

    /**
     * Builds analytics parameters as a flat array of alternating keys and values. exception_name
     * and description are always added, and description is null when the exception has no message.
     * stack_trace is added only when the printed trace is non-empty, and error_code only when
     * errorInfo is given. With both extras the array has 8 entries, ending with error_code at
     * index 6 and its code at 7.
     */
    public static Object[] getErrorParams(Exception exc, ErrorInfo errorInfo) {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new Pair("exception_name", exc.getClass().getSimpleName()));
        arrayList.add(new Pair("description", exc.getMessage()));
        StringWriter stringWriter = new StringWriter();
        exc.printStackTrace(new PrintWriter(stringWriter));
        String stringBuffer = stringWriter.getBuffer().toString();
        if (!TextUtils.isEmpty(stringBuffer)) {
            arrayList.add(new Pair("stack_trace", stringBuffer));
        }
        if (errorInfo != null) {
            arrayList.add(new Pair("error_code", errorInfo.code));
        }
        // Flattens the pairs into alternating key/value entries.
        Object[] objArr = new Object[arrayList.size() * 2];
        int keyIndex = 0;
        int valueIndex = 1;
        for (int i = 0; i < arrayList.size(); i++) {
            Pair pair = (Pair) arrayList.get(i);
            objArr[keyIndex] = pair.first;
            objArr[valueIndex] = pair.second;
            keyIndex += 2;
            valueIndex += 2;
        }
        return objArr;
    }

    /**
     * Inflates one include_features block into linearLayout, then inflates count item_feature rows
     * into that block's container, so the rows sit at child indices 0 to count-1. Each row icon
     * gets alpha 0.9 when translucentIcons is set and 1.0 otherwise, and each title gets a thin
     * default typeface. A count of zero or less leaves the container empty. The method returns the
     * container that holds the rows, not linearLayout.
     */
    public static final LinearLayout addFeatureRows(LinearLayout linearLayout, int count, boolean translucentIcons) {
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false, so inflate returns the block itself, which is then added and
        // bound explicitly.
        View inflate = from.inflate(R.layout.include_features, linearLayout, false);
        linearLayout.addView(inflate);
        IncludeFeaturesBinding bind = IncludeFeaturesBinding.bind(inflate);
        for (int i = 0; i < count; i++) {
            Context context2 = linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            LayoutInflater from2 = LayoutInflater.from(context2);
            Intrinsics.checkNotNullExpressionValue(from2, "from(...)");
            ViewGroup viewGroup = bind.container;
            View inflate2 = from2.inflate(R.layout.item_feature, viewGroup, false);
            viewGroup.addView(inflate2);
            ItemFeatureBinding bind2 = ItemFeatureBinding.bind(inflate2);
            bind2.image.setAlpha(translucentIcons ? 0.9f : 1.0f);
            Context context3 = linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            LineWidth.Companion.getClass();
            Typeface createDefaultTypeface = ResourceHelpers.createDefaultTypeface(context3, LineWidth.THIN);
            bind2.title.setTypeface(createDefaultTypeface);
        }
        LinearLayout linearLayout2 = bind.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
        return linearLayout2;
    }

    /**
     * Produces the label text, a space, then the pro label, and colours only the pro label part.
     * If the first string is five characters long, the span starts at 6 (five characters plus the
     * space) and runs to the full length, so the text and the space keep their normal colour.
     */
    public static final SpannedString createProLabel(int stringRes, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) context.getString(stringRes));
        spannableStringBuilder.append((CharSequence) " ");
        int resolveColor = resolveColor(context, R.attr.subscriptionProLabelTextColor);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resolveColor);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) context.getString(R.string.subscription_pro_label));
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        return new SpannedString(spannableStringBuilder);
    }

    /**
     * Same shape as createProLabel, but the coloured part is the configured app name suffix and
     * the colour comes from colorPrimary.
     */
    public static final SpannedString createAppNameLabel(Context context, SubscriptionConfig subscriptionConfig) {
        Intrinsics.checkNotNullParameter(subscriptionConfig, "config");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) context.getString(subscriptionConfig.appName));
        spannableStringBuilder.append((CharSequence) " ");
        int resolveColor = resolveColor(context, R.attr.colorPrimary);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resolveColor);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) context.getString(subscriptionConfig.appNameSuffix));
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        return new SpannedString(spannableStringBuilder);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Starts from a fresh LoaderBuilder and puts a default in each builder slot that is null. The
     * first two lazy slots get initializers that read back from the builder, and the third gets a
     * shared default initializer. A null factory becomes the default factory, and null components
     * become an empty component set. Context, defaults and options pass through as the builder
     * holds them.
     */
    public static final Loader createConfig(Context context) {
        LoaderBuilder builder = new LoaderBuilder(context);
        LazyView lazyView = builder.firstLazy;
        if (lazyView == null) {
            lazyView = LazyFactory.lazy(new BuilderLazyInitializer(builder, 0));
        }
        LazyView lazyView2 = builder.secondLazy;
        if (lazyView2 == null) {
            lazyView2 = LazyFactory.lazy(new BuilderLazyInitializer(builder, 1));
        }
        LazyView lazyView3 = builder.thirdLazy;
        if (lazyView3 == null) {
            lazyView3 = LazyFactory.lazy(DefaultInitializer.INSTANCE);
        }
        LoaderFactory factory = builder.factory;
        if (factory == null) {
            factory = LoaderFactory.DEFAULT;
        }
        LoaderComponents components = builder.components;
        if (components == null) {
            components = new LoaderComponents();
        }
        return new Loader(builder.context, builder.defaults, lazyView, lazyView2, lazyView3, factory, components, builder.options, null);
    }

    /**
     * Records the view's padding as it stands at this call and hands it, together with action, to
     * the insets listener, so the listener receives the padding from before any insets were
     * applied. An attached view gets an immediate insets request, and a detached one gets an
     * attach-state listener instead.
     */
    public static final void applyWindowInsets(View view, MultiArgFunction action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        InitialPadding initialPadding = new InitialPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        view.setOnApplyWindowInsetsListener(new InitialPaddingListener(action, initialPadding));
        WeakHashMap weakHashMap = ViewFinder.viewMap;
        if (ViewAttachHelper.isAttachedToWindow(view)) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener(view, view));
        }
    }

    /**
     * Searches only the children, not view itself. Each child's findViewById covers that child's
     * own subtree, and the first hit in child order wins. A view that is not a ViewGroup, or a
     * group with no match, yields null.
     */
    public static View findViewByIdRecursive(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View findViewById = viewGroup.getChildAt(i).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * The boolean result of the theme lookup is not checked, so when the attribute cannot be
     * resolved the method still returns whatever typedValue.data then holds.
     */
    public static final int resolveAttributeValue(Context context, int attr, TypedValue typedValue, boolean resolveRefs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(typedValue, "typedValue");
        resolveAttribute(context, attr, typedValue, resolveRefs);
        return typedValue.data;
    }

    /**
     * Uses a fresh TypedValue and follows references, so an attribute that points at a colour
     * resource yields the final colour rather than the reference.
     */
    public static int resolveColor(Context context, int attr) {
        return resolveAttributeValue(context, attr, new TypedValue(), true);
    }

    /**
     * ColorStateList.valueOf wraps the single resolved colour, so the list returns that one colour
     * for every state.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        Intrinsics.checkNotNullParameter(context, "<this>");
        ColorStateList valueOf = ColorStateList.valueOf(resolveAttributeValue(context, attr, typedValue, true));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        return valueOf;
    }

    public static final void resolveAttribute(Context context, int attr, TypedValue typedValue, boolean resolveRefs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(typedValue, "typedValue");
        context.getTheme().resolveAttribute(attr, typedValue, resolveRefs);
    }

    /**
     * containsKey is checked first because getInt would otherwise return 0 for a missing key,
     * which could not be told apart from a real zero discount.
     */
    public static final int getDiscount(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        if (bundle.containsKey("KEY_DISCOUNT")) {
            return bundle.getInt("KEY_DISCOUNT");
        }
        throw new IllegalStateException("Bundle does not contain an integer value with the key: KEY_DISCOUNT.".toString());
    }

    /**
     * Only a PromotionalSubscription carries promotions. For it, ordinal 0, 1 or 2 of offerIndex
     * picks the first, second or third promotion, and any other ordinal throws. Every other
     * subscription type returns null whatever the index.
     */
    public static final Promotion getPromotion(SubscriptionType2 subscriptionType2, OfferIndex offerIndex) {
        Promotion promotion;
        Intrinsics.checkNotNullParameter(subscriptionType2, "<this>");
        Intrinsics.checkNotNullParameter(offerIndex, "index");
        if (subscriptionType2 instanceof PromotionalSubscription) {
            int ordinal = offerIndex.ordinal();
            if (ordinal == 0) {
                promotion = ((PromotionalSubscription) subscriptionType2).getPromotions().first;
            } else if (ordinal == 1) {
                promotion = ((PromotionalSubscription) subscriptionType2).getPromotions().second;
            } else if (ordinal == 2) {
                promotion = ((PromotionalSubscription) subscriptionType2).getPromotions().third;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            promotion = null;
        }
        return promotion;
    }

    /**
     * Checks run in order. A non-Product throws UnsupportedOperationException, and each
     * subscription period maps to a fixed English name. A one-time Purchase maps to Forever, and a
     * Product matching none of these throws NoWhenBranchMatchedException. The names are literals,
     * not string resources.
     */
    public static final String getPeriodName(ProductInfo productInfo) {
        Intrinsics.checkNotNullParameter(productInfo, "<this>");
        if (!(productInfo instanceof Product)) {
            throw new UnsupportedOperationException("InAppProduct must be a Product!");
        }
        if (productInfo instanceof Product.Subscription.Weekly) {
            return "Weekly";
        }
        if (productInfo instanceof Product.Subscription.Monthly) {
            return "Monthly";
        }
        if (productInfo instanceof Product.Subscription.Trimonthly) {
            return "3 months";
        }
        if (productInfo instanceof Product.Subscription.Semiannual) {
            return "6 months";
        }
        if (productInfo instanceof Product.Subscription.Annual) {
            return "Yearly";
        }
        if (productInfo instanceof Product.Purchase) {
            return "Forever";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * getStringExtra returns null both when the key is absent and when the stored value is not a
     * String. Either case throws here, with the key in the message.
     */
    public static final String getStringExtraOrThrow(Intent intent, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        String stringExtra = intent.getStringExtra(str);
        if (stringExtra != null) {
            return stringExtra;
        }
        throw new IllegalStateException(com.google.android.gms.internal.ads_mobile_sdk.a_2.m("Intent does not contain a string value with the key: ", str, ".").toString());
    }

    /**
     * On API 29 and later, reports whether the active network uses one of the listed transports;
     * on older releases, whether the active network info says it is connected. A missing
     * ConnectivityManager, or any exception from the connectivity service, is treated as no
     * network, and those paths end in the final return false.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationDelegateBase.getInstance().getSystemService("connectivity");
        boolean available = false;
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = null;
                try {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                } catch (Throwable unused) {
                }
                if (networkCapabilities != null) {
                    // Cellular, Wi-Fi or Ethernet transport.
                    if (networkCapabilities.hasTransport(0)) {
                        available = true;
                    } else if (networkCapabilities.hasTransport(1)) {
                        available = true;
                    } else if (networkCapabilities.hasTransport(3)) {
                        available = true;
                    }
                    return available;
                }
            } else {
                NetworkInfo networkInfo = null;
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (Throwable unused2) {
                }
                if (networkInfo != null && networkInfo.isConnected()) {
                    available = true;
                }
                return available;
            }
        }
        return false;
    }

    public static final LazyView lazyNone(NoArgFunction initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyFactory.lazyWithMode(LazyMode.NONE, initializer);
    }

    /**
     * Must be called while the caller can still register, which for an activity or fragment means
     * before it is started. The result reaches callback through ResultCallbackAdapter. The
     * document variant below follows the same rules with a DocumentContract.
     */
    public static final ActivityResultLauncher registerPickLauncher(ActivityResultCaller caller, SingleArgFunction callback) {
        Intrinsics.checkNotNullParameter(caller, "<this>");
        ActivityResultLauncher launcher = caller.registerForActivityResult(new ContractWrapper(new PickContract()), new ResultCallbackAdapter(callback));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    public static final ActivityResultLauncher registerDocumentLauncher(ActivityResultCaller caller, SingleArgFunction callback) {
        Intrinsics.checkNotNullParameter(caller, "<this>");
        ActivityResultLauncher launcher = caller.registerForActivityResult(new ContractWrapper(new DocumentContract()), new ResultCallbackAdapter(callback));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    /**
     * Clicks run onClick through ClickHandler, and touches drive push-style feedback. Setting both
     * listeners replaces any click or touch listener the view already had.
     */
    public static void setPushClickListeners(View view, NoArgFunction onClick) {
        FeedbackType feedbackType = FeedbackType.PUSH;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(new ClickHandler(onClick, 6));
        view.setOnTouchListener(new TouchFeedbackListener(feedbackType, 0));
    }

    /**
     * Tags the intent with allow_start_activity set to true before starting it. Any Throwable from
     * the start, such as no activity matching the intent, is logged at Info and sent to the error
     * reporter, and the caller sees no exception.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            UnwantedStartActivityDetector.getInstance().getClass();
            intent.putExtra("allow_start_activity", true);
            context.startActivity(intent);
        } catch (Throwable throwable) {
            Logs.forTag("IntentActivityUtils", LogLevel.Info).log("Failed to start intent", throwable);
            ReportingProvider.getInstance().getErrorReporter().reportError("Failed to start intent", throwable);
        }
    }

    /**
     * API 29 and later call suppressLayout directly. Older releases try the same method on each
     * call until it throws NoSuchMethodError. After that the shared flag stays false, and every
     * later call on those releases does nothing.
     */
    public static void suppressLayoutCompat(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
            return;
        }
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError unused) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Returns a read-only list that does not follow later changes to the input. Size 0 gives the
     * shared empty list, size 1 a singleton of the first element, and larger sizes an unmodifiable
     * wrapper over a fresh ArrayList copy.
     */
    public static final List unmodifiableListCopy(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(CollectionHelpers.firstOfList(list)) : EmptyListValue.INSTANCE;
    }

    /**
     * Same scheme as unmodifiableListCopy. The copy for two or more entries is a LinkedHashMap, so
     * the result keeps the source map's iteration order.
     */
    public static final Map unmodifiableMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMapValue.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionHelpers.firstOfIterable(map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
