/*
 * Receives purchase-store callbacks for one of two screens and drives that screen's UI and
 * analytics from them; kind decides which screen type target is cast to in every method. For the
 * single-product screen, loaded results fill in the product's price, an error code shows a
 * no-internet dialog, and a purchase emits a completion event, flags the activity and finishes it.
 * For the subscription screen, loaded results are first checked for all three plan SKUs, and on
 * discount screens for three discounted SKUs too. If that passes, it builds offerings, computes a
 * discount figure and posts them as a fragment result; if it fails, it reroutes through
 * onResponseCode(1). A purchase there emits a purchase request on the shared app channel before
 * finishing.
 */
package app.purchase2;

import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import animation.SubscriptionUtilsKt;

import app.config.AppConfig;

import app.logging2.Logs;

import app.subscription.ui2.PurchaseRequest;

import app.usage.AdParameter;
import app.usage.VarargEvent;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.InAppProducts;
import com.zenrolio.foundation.android.userinteraction.subscription.model.OpenType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.WinBackConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionKt;

import dialogs.NoInternetDialogKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.subscription.SubscriptionEventsKt;

import purchase.ProductInfo;
import purchase.PurchaseObserver;
import purchase.PurchaseResult;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// kind 0 serves a PurchaseActivity, kind 1 a SubscriptionActivity
public final class PurchaseCallbacks implements PurchaseObserver {

    /**
     * Selects the branch in each callback: 0 treats target as a PurchaseActivity, and any other
     * value, not just 1, treats it as a SubscriptionActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here, so a mismatch between kind and target's type only surfaces as a
     * ClassCastException when a callback runs.
     */
    public PurchaseCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every element of purchases is cast to PurchaseResult without checks, and each SKU lookup
     * below takes the first match in list order.
     */
    @Override
    public final void onPurchasesUpdated(List purchases) {
        Object obj = target;
        switch (kind) {
            case 0: {
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                TextView priceText = purchaseActivity.getBinding().price;
                // Linear search for the first result whose SKU equals the configured product's
                // SKU; it stays null if none matches.
                Object found = null;
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((PurchaseResult) next).sku, purchaseActivity.getConfig().getProduct().getSku())) {
                        found = next;
                        break;
                    }
                }
                PurchaseResult purchaseResult = (PurchaseResult) found;
                // A missing result and a null price both end as an empty label, so an empty list
                // shows blank text rather than failing.
                String price = purchaseResult != null ? purchaseResult.price : null;
                if (price == null) {
                    price = "";
                }
                priceText.setText(price);
                // Sent whether or not a matching price was found.
                Logs.dispatchEvent(new VarargEvent("PurchaseReadyToPurchase", new AdParameter(purchaseActivity.getConfig().getPlacement(), "placement")));
                break;
            }
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                // The loading views are hidden before validation, so they are gone on both the
                // success path and the error path.
                subscriptionActivity.getBinding().progressBar.setVisibility(View.GONE);
                subscriptionActivity.getBinding().progressView.setVisibility(View.GONE);
                // All three plan products have to be among the loaded purchases
                boolean plansFound = false;
                Object firstPlan = null;
                for (Object item : purchases) {
                    if (Intrinsics.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().getInAppProducts().getFirst().getSku())) {
                        firstPlan = item;
                        break;
                    }
                }
                // Each later search runs only if the previous one matched, so plansFound becomes
                // true only once the third SKU is also found.
                if (firstPlan != null) {
                    Object secondPlan = null;
                    for (Object item : purchases) {
                        if (Intrinsics.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().getInAppProducts().getSecond().getSku())) {
                            secondPlan = item;
                            break;
                        }
                    }
                    if (secondPlan != null) {
                        Object thirdPlan = null;
                        for (Object item : purchases) {
                            if (Intrinsics.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().getInAppProducts().getThird().getSku())) {
                                thirdPlan = item;
                                break;
                            }
                        }
                        plansFound = thirdPlan != null;
                    }
                }
                // A discount screen also needs its three discounted products
                boolean discountFound = true;
                // For other screen types this check is skipped and discountFound stays true, so
                // only the plan check can fail.
                if (subscriptionActivity.getConfig().getType() == OpenType.DISCOUNT) {
                    discountFound = false;
                    Object firstDiscount = null;
                    for (Object item : purchases) {
                        String sku = ((PurchaseResult) item).sku;
                        // The discount config is re-read for each element and must be non-null on
                        // a discount screen, or checkNotNull aborts; with an empty list the check
                        // is never reached.
                        DiscountConfig discount = subscriptionActivity.getConfig().getDiscountConfig();
                        Intrinsics.checkNotNull(discount);
                        if (Intrinsics.areEqual(sku, discount.getProducts().getFirst().getSku())) {
                            firstDiscount = item;
                            break;
                        }
                    }
                    if (firstDiscount != null) {
                        Object secondDiscount = null;
                        for (Object item : purchases) {
                            String sku = ((PurchaseResult) item).sku;
                            DiscountConfig discount = subscriptionActivity.getConfig().getDiscountConfig();
                            Intrinsics.checkNotNull(discount);
                            if (Intrinsics.areEqual(sku, discount.getProducts().getSecond().getSku())) {
                                secondDiscount = item;
                                break;
                            }
                        }
                        if (secondDiscount != null) {
                            Object thirdDiscount = null;
                            for (Object item : purchases) {
                                String sku = ((PurchaseResult) item).sku;
                                DiscountConfig discount = subscriptionActivity.getConfig().getDiscountConfig();
                                Intrinsics.checkNotNull(discount);
                                if (Intrinsics.areEqual(sku, discount.getProducts().getThird().getSku())) {
                                    thirdDiscount = item;
                                    break;
                                }
                            }
                            discountFound = thirdDiscount != null;
                        }
                    }
                }
                // Either failure logs an exception and calls onResponseCode(1), which for this
                // kind logs SubscriptionOpenError and shows the activity's dialog.
                if (!plansFound || !discountFound) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Failed to validate skus");
                    ApplicationDelegateBase.getLogger().logException(illegalArgumentException);
                    onResponseCode(1);
                } else {
                    Logs.dispatchEvent(new VarargEvent("SubscriptionReadyToPurchase", new AdParameter(subscriptionActivity.getConfig().getPlacement(), "placement"), new AdParameter(subscriptionActivity.getConfig().getAnalyticsType(), "type")));
                    // Offerings are appended in first, second, third order, each built from one
                    // configured product and the full result list.
                    subscriptionActivity.getOfferings().add(subscriptionActivity.createProductOffering(subscriptionActivity.getConfig().getInAppProducts().getFirst(), purchases));
                    subscriptionActivity.getOfferings().add(subscriptionActivity.createProductOffering(subscriptionActivity.getConfig().getInAppProducts().getSecond(), purchases));
                    subscriptionActivity.getOfferings().add(subscriptionActivity.createProductOffering(subscriptionActivity.getConfig().getInAppProducts().getThird(), purchases));
                    InAppProducts products;
                    // Ordinal 3 takes its product trio from the discount config and ordinal 4 from
                    // the win-back config; any other ordinal leaves products null, so nothing is
                    // added to the products list.
                    int ordinal = subscriptionActivity.getConfig().getType().ordinal();
                    InAppProducts products2 = null;
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            WinBackConfig winBack = subscriptionActivity.getConfig().getWinBackConfig();
                            Intrinsics.checkNotNull(winBack);
                            products2 = winBack.getProducts();
                        }
                        products = products2;
                    } else {
                        DiscountConfig discount = subscriptionActivity.getConfig().getDiscountConfig();
                        Intrinsics.checkNotNull(discount);
                        products = discount.getProducts();
                    }
                    if (products != null) {
                        subscriptionActivity.getProducts().add(subscriptionActivity.createProductOffering(products.getFirst(), purchases));
                        subscriptionActivity.getProducts().add(subscriptionActivity.createProductOffering(products.getSecond(), purchases));
                        subscriptionActivity.getProducts().add(subscriptionActivity.createProductOffering(products.getThird(), purchases));
                    }
                    Product first = subscriptionActivity.getConfig().getInAppProducts().getFirst();
                    Product second = subscriptionActivity.getConfig().getInAppProducts().getSecond();
                    // On discount and win-back screens counter is the configured rate. Otherwise
                    // it is computed only when both of the first two plans are subscriptions, and
                    // if they are not it keeps its earlier value.
                    if (subscriptionActivity.getConfig().getType() == OpenType.DISCOUNT) {
                        DiscountConfig discount2 = subscriptionActivity.getConfig().getDiscountConfig();
                        Intrinsics.checkNotNull(discount2);
                        subscriptionActivity.counter = discount2.getDiscountRate();
                    } else if (subscriptionActivity.getConfig().getType() == OpenType.WIN_BACK) {
                        WinBackConfig winBack2 = subscriptionActivity.getConfig().getWinBackConfig();
                        Intrinsics.checkNotNull(winBack2);
                        subscriptionActivity.counter = winBack2.getDiscountRate();
                    } else if ((first instanceof Product.Subscription) && (second instanceof Product.Subscription)) {
                        Product.Subscription subscription = (Product.Subscription) first;
                        Product.Subscription subscription2 = (Product.Subscription) second;
                        Intrinsics.checkNotNullParameter(subscription, "product1");
                        Intrinsics.checkNotNullParameter(subscription2, "product2");
                        // The plan check above already found both of these SKUs, so these lookups
                        // are not expected to reach their throws.
                        PurchaseResult result1 = null;
                        for (Object item : purchases) {
                            if (Intrinsics.areEqual(((PurchaseResult) item).sku, subscription.getSku())) {
                                result1 = (PurchaseResult) item;
                                break;
                            }
                        }
                        if (result1 == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        float price1 = result1.priceMicros;
                        PurchaseResult result2 = null;
                        for (Object item : purchases) {
                            if (Intrinsics.areEqual(((PurchaseResult) item).sku, subscription2.getSku())) {
                                result2 = (PurchaseResult) item;
                                break;
                            }
                        }
                        if (result2 == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        float price2 = (float) result2.priceMicros;
                        // Example: the first plan is 5,000,000 micros over 1 week and the second
                        // is 130,000,000 over 52 weeks. Weekly costs are 5,000,000 and 2,500,000,
                        // giving a ratio of 0.5, so counter = round((1 - 0.5) * 100) = 50. The
                        // micros unit cancels out, so only the ratio matters.
                        float periodWeeks1 = SubscriptionKt.periodWeeks(subscription);
                        float periodWeeks2 = SubscriptionKt.periodWeeks(subscription2);
                        // Percentage saved by the second plan against the first, per unit of period
                        subscriptionActivity.counter = Math.round((1 - (price2 / periodWeeks2) / (price1 / periodWeeks1)) * 100);
                    }
                    // The prices-ready result carries offerings, products and counter under
                    // these three keys, posted with the request key RC_PRICES_READY.
                    subscriptionActivity.getSupportFragmentManager().setFragmentResult("RC_PRICES_READY", BundleKt.bundleOf(
                            new Pair("KEY_OFFERINGS", subscriptionActivity.getOfferings()),
                            new Pair("KEY_DISCOUNT_OFFERINGS", subscriptionActivity.getProducts()),
                            new Pair("KEY_DISCOUNT", subscriptionActivity.counter)));
                }
                break;
            }
        }
    }

    /**
     * Only codes 1 and 2 trigger error handling. Any other code is ignored for kind 0, and for
     * other kinds it only hides the loading views.
     */
    @Override
    public final void onResponseCode(int responseCode) {
        Object obj = target;
        switch (kind) {
            case 0: {
                if (responseCode == 1 || responseCode == 2) {
                    PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                        Logs.dispatchEvent(new VarargEvent("PurchaseOpenError", new AdParameter(purchaseActivity.getConfig().getPlacement(), "placement")));
                    NoInternetDialogKt.showNoInternetDialog(purchaseActivity, purchaseActivity.getConfig().getNoInternetDialogTheme(), purchaseActivity.getConfig().isDarkTheme(),
                            purchaseActivity.getConfig().isVibrationEnabled(), purchaseActivity.getConfig().isSoundEnabled(), new DismissListener(purchaseActivity, 0));
                }
                break;
            }
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                // These are hidden for every code, so a non-error code still ends the loading
                // state.
                subscriptionActivity.getBinding().progressBar.setVisibility(View.GONE);
                subscriptionActivity.getBinding().progressView.setVisibility(View.GONE);
                if (responseCode == 1 || responseCode == 2) {
                    Logs.dispatchEvent(new VarargEvent("SubscriptionOpenError", new AdParameter(subscriptionActivity.getConfig().getPlacement(), "placement"), new AdParameter(subscriptionActivity.getConfig().getAnalyticsType(), "type")));
                    subscriptionActivity.showDialog();
                }
                break;
            }
        }
    }

    /**
     * product must be non-null; checkNotNullParameter fails fast otherwise.
     */
    @Override
    public final void onPurchase(ProductInfo product) {
        Object obj = target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(product, "product");
                String sku = product.getSku();
                Intrinsics.checkNotNullExpressionValue(sku, "getSku(...)");
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                Logs.dispatchEvent(new VarargEvent("PurchaseComplete", new AdParameter(sku, "product"), new AdParameter(purchaseActivity.getConfig().getPlacement(), "placement")));
                // Completion is announced on the shared channel with this placement, and the
                // purchased flag is set before finish() is called.
                AppConfig.defaultChannel.tryEmit(new PurchaseCompleted(purchaseActivity.getConfig().getPlacement()));
                purchaseActivity.purchased = true;
                purchaseActivity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(product, "product");
                // Analytics records the product's period name as a one-element list, along with
                // the placement and analytics type.
                String periodName = SubscriptionUtilsKt.getPeriodName(product);
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                Logs.dispatchEvent(SubscriptionEventsKt.createSubscriptionEvent(java.util.Collections.singletonList(periodName), subscriptionActivity.getConfig().getPlacement(), subscriptionActivity.getConfig().getAnalyticsType(), null));
                Logs.logMessage("in_app_purchase");
                // Unlike kind 0, this branch forwards the product itself as a PurchaseRequest
                // instead of a completion that carries the placement.
                AppConfig.defaultChannel.tryEmit(new PurchaseRequest(product));
                subscriptionActivity.setPurchased(true);
                subscriptionActivity.finish();
                break;
            }
        }
    }
}
