package app.purchase2;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import animation.SubscriptionUtilsKt;

import app.config.AppConfig;

import app.coroutines.Coroutines;

import app.drawable.util.ResourceHelpers;

import app.flow.EventBus;
import app.flow.StoreWrapper;
import app.flow.internal.NullValue;

import app.logging2.Logs;

import app.math.RoundingKt;

import app.reflect.PropertyRef;

import app.subscription.config.OpenType;

import app.subscription.ui2.CompletePurchase;
import app.subscription.ui2.Logger;
import app.subscription.ui2.ProductOffering2;
import app.subscription.ui2.PurchaseConfirm;
import app.subscription.ui2.PurchaseRequest;
import app.subscription.ui2.SubscriptionFragment;
import app.subscription.ui2.SubscriptionViewModel;

import app.subscription2.OfferIndex;
import app.subscription2.UiState;

import app.usage.AdParameter;
import app.usage.UsageLogger;
import app.usage.VarargEvent;

import app.util.ProductPair;

import collections.CollectionSizeKt;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.InAppProducts;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.WinBackConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionKt;

import lambda.Checks;

import purchase.ProductInfo;
import purchase.PurchaseObserver;
import purchase.PurchaseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// kind 0 serves a PurchaseActivity, kind 1 a SubscriptionActivity, any other kind a SubscriptionFragment
public final class PurchaseCallbacks implements PurchaseObserver {

    /**
     * kind and target are fixed at construction and must match. Every callback casts target to the
     * type its kind selects, so a mismatched pair fails with ClassCastException on the first call.
     */
    public final int kind;
    public final Object target;

    public PurchaseCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills the screen from the loaded purchase results. Each product is looked up by SKU, and the
     * first result with that SKU wins.
     */
    @Override
    public final void onPurchasesUpdated(List purchases) {
        Object obj = target;
        switch (kind) {
            case 0: {
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                PurchaseActivityCompanion companion = PurchaseActivity.Companion;
                TextView priceText = purchaseActivity.getBinding().priceText;
                Object found = null;
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only the configured product's SKU is searched for; every other result is
                    // ignored.
                    if (Checks.areEqual(((PurchaseResult) next).sku, purchaseActivity.getConfig().product.getSku())) {
                        found = next;
                        break;
                    }
                }
                PurchaseResult purchaseResult = (PurchaseResult) found;
                String price = purchaseResult != null ? purchaseResult.price : null;
                // If no result matches, or the match has no price, the price text is set to an
                // empty string rather than null. The ready event is sent either way.
                if (price == null) {
                    price = "";
                }
                priceText.setText(price);
                Logs.dispatchEvent(new VarargEvent("PurchaseReadyToPurchase", new AdParameter(purchaseActivity.getConfig().placement, "placement")));
                break;
            }
            case 1: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                // 8 is View.GONE. Both views are hidden before validation, so they are already
                // hidden if the error path runs.
                SubscriptionActivity.getBinding(subscriptionActivity).loadingView.setVisibility(8);
                SubscriptionActivity.getBinding(subscriptionActivity).pricesView.setVisibility(8);
                // All three plan products have to be among the loaded purchases
                boolean plansFound = false;
                Object firstPlan = null;
                for (Object item : purchases) {
                    if (Checks.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().plans.first.getSku())) {
                        firstPlan = item;
                        break;
                    }
                }
                // The second and third plan lookups run only after the previous plan matched. Any
                // miss leaves plansFound false.
                if (firstPlan != null) {
                    Object secondPlan = null;
                    for (Object item : purchases) {
                        if (Checks.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().plans.second.getSku())) {
                            secondPlan = item;
                            break;
                        }
                    }
                    if (secondPlan != null) {
                        Object thirdPlan = null;
                        for (Object item : purchases) {
                            if (Checks.areEqual(((PurchaseResult) item).sku, subscriptionActivity.getConfig().plans.third.getSku())) {
                                thirdPlan = item;
                                break;
                            }
                        }
                        plansFound = thirdPlan != null;
                    }
                }
                // A discount screen also needs its three discounted products
                boolean discountFound = true;
                // For any other open type, discountFound stays true and only the plans decide. For
                // DISCOUNT the discount config must be present, or checkNotNull fails inside the
                // lookup.
                if (subscriptionActivity.getConfig().openType == OpenType.DISCOUNT) {
                    discountFound = false;
                    Object firstDiscount = null;
                    for (Object item : purchases) {
                        String sku = ((PurchaseResult) item).sku;
                        DiscountConfig discount = subscriptionActivity.getConfig().discount;
                        Checks.checkNotNull(discount);
                        if (Checks.areEqual(sku, discount.products.first.getSku())) {
                            firstDiscount = item;
                            break;
                        }
                    }
                    if (firstDiscount != null) {
                        Object secondDiscount = null;
                        for (Object item : purchases) {
                            String sku = ((PurchaseResult) item).sku;
                            DiscountConfig discount = subscriptionActivity.getConfig().discount;
                            Checks.checkNotNull(discount);
                            if (Checks.areEqual(sku, discount.products.second.getSku())) {
                                secondDiscount = item;
                                break;
                            }
                        }
                        if (secondDiscount != null) {
                            Object thirdDiscount = null;
                            for (Object item : purchases) {
                                String sku = ((PurchaseResult) item).sku;
                                DiscountConfig discount = subscriptionActivity.getConfig().discount;
                                Checks.checkNotNull(discount);
                                if (Checks.areEqual(sku, discount.products.third.getSku())) {
                                    thirdDiscount = item;
                                    break;
                                }
                            }
                            discountFound = thirdDiscount != null;
                        }
                    }
                }
                // A failed check is logged and then handled as response code 1. For this kind,
                // onResponseCode sends the open-error event and shows the dialog.
                if (!plansFound || !discountFound) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Failed to validate skus");
                    Object value = Logs.logger.getValue();
                    Checks.checkNotNullExpressionValue(value, "getValue(...)");
                    ((UsageLogger) value).logException(illegalArgumentException);
                    onResponseCode(1);
                } else {
                    Logs.dispatchEvent(new VarargEvent("SubscriptionReadyToPurchase", new AdParameter(subscriptionActivity.getConfig().placement, "placement"), new AdParameter(subscriptionActivity.getConfig().subscriptionType, "type")));
                    // Offerings are appended in plan order: first, second, third. The list is
                    // added to, not replaced, so each successful callback adds three more entries.
                    subscriptionActivity.offerList.add(subscriptionActivity.getProductOffering(subscriptionActivity.getConfig().plans.first, purchases));
                    subscriptionActivity.offerList.add(subscriptionActivity.getProductOffering(subscriptionActivity.getConfig().plans.second, purchases));
                    subscriptionActivity.offerList.add(subscriptionActivity.getProductOffering(subscriptionActivity.getConfig().plans.third, purchases));
                    InAppProducts products;
                    // Ordinal 3 takes the discount products and ordinal 4 the win-back products.
                    // Any other ordinal leaves products null, and productList is left untouched.
                    int ordinal = subscriptionActivity.getConfig().openType.ordinal();
                    InAppProducts products2 = null;
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            WinBackConfig winBack = subscriptionActivity.getConfig().winBack;
                            Checks.checkNotNull(winBack);
                            products2 = winBack.products;
                        }
                        products = products2;
                    } else {
                        DiscountConfig discount = subscriptionActivity.getConfig().discount;
                        Checks.checkNotNull(discount);
                        products = discount.products;
                    }
                    if (products != null) {
                        subscriptionActivity.productList.add(subscriptionActivity.getProductOffering(products.first, purchases));
                        subscriptionActivity.productList.add(subscriptionActivity.getProductOffering(products.second, purchases));
                        subscriptionActivity.productList.add(subscriptionActivity.getProductOffering(products.third, purchases));
                    }
                    Product first = subscriptionActivity.getConfig().plans.first;
                    Product second = subscriptionActivity.getConfig().plans.second;
                    // counter is the configured percent for DISCOUNT or WIN_BACK screens.
                    // Otherwise it is the computed saving, but only when the first two plans are
                    // subscriptions. In every other case counter keeps its previous value.
                    if (subscriptionActivity.getConfig().openType == OpenType.DISCOUNT) {
                        DiscountConfig discount2 = subscriptionActivity.getConfig().discount;
                        Checks.checkNotNull(discount2);
                        subscriptionActivity.counter = discount2.percent;
                    } else if (subscriptionActivity.getConfig().openType == OpenType.WIN_BACK) {
                        WinBackConfig winBack2 = subscriptionActivity.getConfig().winBack;
                        Checks.checkNotNull(winBack2);
                        subscriptionActivity.counter = winBack2.percent;
                    } else if ((first instanceof Product.Subscription) && (second instanceof Product.Subscription)) {
                        Product.Subscription subscription = (Product.Subscription) first;
                        Product.Subscription subscription2 = (Product.Subscription) second;
                        Checks.checkNotNullParameter(subscription, "product1");
                        Checks.checkNotNullParameter(subscription2, "product2");
                        PurchaseResult result1 = null;
                        for (Object item : purchases) {
                            if (Checks.areEqual(((PurchaseResult) item).sku, subscription.getSku())) {
                                result1 = (PurchaseResult) item;
                                break;
                            }
                        }
                        // Neither lookup can miss, because plansFound already confirmed that the
                        // first and second plan SKUs are present.
                        if (result1 == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        float price1 = result1.priceMicros;
                        PurchaseResult result2 = null;
                        for (Object item : purchases) {
                            if (Checks.areEqual(((PurchaseResult) item).sku, subscription2.getSku())) {
                                result2 = (PurchaseResult) item;
                                break;
                            }
                        }
                        if (result2 == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        float price2 = (float) result2.priceMicros;
                        // Example: price1 is 4,000,000 micros over 4 weeks, or 1,000,000 per week.
                        // price2 is 26,000,000 over 52 weeks, or 500,000 per week. 1 − 0.5 gives
                        // 0.5, so counter becomes 50. Micros cancel in the ratio.
                        float periodWeeks1 = SubscriptionKt.periodWeeks(subscription);
                        float periodWeeks2 = SubscriptionKt.periodWeeks(subscription2);
                        // Percentage saved by the second plan against the first, per unit of period
                        subscriptionActivity.counter = RoundingKt.roundToInt((1 - (price2 / periodWeeks2) / (price1 / periodWeeks1)) * 100);
                    }
                    FragmentManager supportFragmentManager = subscriptionActivity.getSupportFragmentManager();
                    // The prices-ready result carries offerList, productList and counter under
                    // these three keys, posted with the request key RC_PRICES_READY.
                    ProductPair[] pairs = new ProductPair[3];
                    pairs[0] = new ProductPair("KEY_OFFERINGS", subscriptionActivity.offerList);
                    pairs[1] = new ProductPair("KEY_DISCOUNT_OFFERINGS", subscriptionActivity.productList);
                    Integer discountPercent = subscriptionActivity.counter;
                    pairs[2] = new ProductPair("KEY_DISCOUNT", discountPercent);
                    supportFragmentManager.Y(Coroutines.bundleOf(pairs), "RC_PRICES_READY");
                }
                break;
            }
            default: {
                SubscriptionFragment fragment = (SubscriptionFragment) obj;
                Logger logger = SubscriptionFragment.logger;
                SubscriptionViewModel viewModel = fragment.getViewModel();
                SubscriptionConfig2 subscriptionConfig2 = viewModel.config;
                // Every discounted product of the configured type must have a purchase result. The
                // first missing SKU logs the error, passes code 1 to the view model and returns
                // before any state changes. An empty list skips the check.
                ArrayList integratedInfoProducts = ResourceHelpers.getDiscountedProducts(subscriptionConfig2.type.getProducts());
                if (!integratedInfoProducts.isEmpty()) {
                    Iterator productIterator = integratedInfoProducts.iterator();
                    while (productIterator.hasNext()) {
                        ProductInfo productInfo = (Product) productIterator.next();
                        Object match = null;
                        Iterator purchaseIterator = purchases.iterator();
                        while (purchaseIterator.hasNext()) {
                            Object next = purchaseIterator.next();
                            if (Checks.areEqual(((PurchaseResult) next).sku, productInfo.getSku())) {
                                match = next;
                                break;
                            }
                        }
                        if (match == null) {
                            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Failed to validate skus");
                            Object value = Logs.logger.getValue();
                            Checks.checkNotNullExpressionValue(value, "getValue(...)");
                            ((UsageLogger) value).logException(illegalArgumentException);
                            viewModel.handleError(1);
                            return;
                        }
                    }
                }
                Logs.dispatchEvent(new VarargEvent("SubscriptionReadyToPurchase", new AdParameter(subscriptionConfig2.placement, "placement"), new AdParameter(subscriptionConfig2.analyticsType, "type")));
                SubscriptionType2 type = subscriptionConfig2.type;
                // This list comes from the same call as the one validated above, so the lookup
                // below finds a result for each product.
                ArrayList discountedProducts = ResourceHelpers.getDiscountedProducts(type.getProducts());
                ArrayList offerings = new ArrayList(CollectionSizeKt.sizeOf(discountedProducts));
                for (Product product : (ArrayList<Product>) discountedProducts) {
                    PurchaseResult purchaseResult = null;
                    for (Object item : purchases) {
                        if (Checks.areEqual(((PurchaseResult) item).sku, product.getSku())) {
                            purchaseResult = (PurchaseResult) item;
                            break;
                        }
                    }
                    if (purchaseResult == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // The slot is found by matching either the product or the original product of
                    // each slot, in the order first, second, third. A product that is in no slot
                    // throws.
                    Products products = type.getProducts();
                    OfferIndex index;
                    if (Checks.areEqual(product, products.getFirst().getProduct()) || Checks.areEqual(product, products.getFirst().getOriginalProduct())) {
                        index = OfferIndex.FIRST;
                    } else if (Checks.areEqual(product, products.getSecond().getProduct()) || Checks.areEqual(product, products.getSecond().getOriginalProduct())) {
                        index = OfferIndex.SECOND;
                    } else {
                        if (!Checks.areEqual(product, products.getThird().getProduct()) && !Checks.areEqual(product, products.getThird().getOriginalProduct())) {
                            throw new IllegalArgumentException("Unknown product " + product);
                        }
                        index = OfferIndex.THIRD;
                    }
                    offerings.add(new ProductOffering2(product, purchaseResult.trialDays, purchaseResult.price, purchaseResult.priceMicros, index));
                }
                // Offerings are stored before the state update, so onPurchase can match against
                // them once the new state is shown.
                viewModel.offerings = offerings;
                StoreWrapper storeWrapper;
                Object value;
                UiState newState;
                // This is a compare-and-set loop. It rebuilds the state from the latest value and
                // retries if another writer changed it in between. A stored null is compared as
                // NullValue.INSTANCE.
                do {
                    storeWrapper = viewModel.storeWrapper;
                    value = storeWrapper.getValue();
                    // The first flag is false only when the slots hold, in order, a monthly
                    // subscription, an annual subscription and a one-time purchase. All three
                    // offerings are rebuilt from the type on each attempt.
                    newState = UiState.copy$default((UiState) value, !((ResourceHelpers.getProductWithDiscount(type.getProducts(), OfferIndex.FIRST).getProduct() instanceof Product.Subscription.Monthly) && (ResourceHelpers.getProductWithDiscount(type.getProducts(), OfferIndex.SECOND).getProduct() instanceof Product.Subscription.Annual) && (ResourceHelpers.getProductWithDiscount(type.getProducts(), OfferIndex.THIRD).getProduct() instanceof Product.Purchase)), viewModel.createOffering(type, OfferIndex.FIRST), viewModel.createOffering(type, OfferIndex.SECOND), viewModel.createOffering(type, OfferIndex.THIRD), null, 32);
                    if (value == null) {
                        value = NullValue.INSTANCE;
                    }
                } while (!storeWrapper.compareAndSet(value, newState));
                break;
            }
        }
    }

    @Override
    public final void onResponseCode(int responseCode) {
        Object obj = target;
        switch (kind) {
            case 0: {
                // Only codes 1 and 2 open the fallback purchase screen; any other code is ignored
                // by this kind.
                if (responseCode == 1 || responseCode == 2) {
                    PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                    PurchaseActivityCompanion companion = PurchaseActivity.Companion;
                    Logs.dispatchEvent(new VarargEvent("PurchaseOpenError", new AdParameter(purchaseActivity.getConfig().placement, "placement")));
                    final int theme = purchaseActivity.getConfig().theme;
                    final boolean closeOnBack = purchaseActivity.getConfig().closeOnBack;
                    final boolean isDarkTheme = purchaseActivity.getConfig().isDarkTheme;
                    Checks.openPurchaseScreen(purchaseActivity, theme, closeOnBack, purchaseActivity.getConfig().dialogTheme, isDarkTheme, new DismissListener(purchaseActivity, 0));
                }
                break;
            }
            case 1: {
                com.google.android.gms.internal.ads_mobile_sdk.a_2.s(responseCode, "errorType");
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                // The loading and prices views are hidden for every code. The event and the dialog
                // follow only for codes 1 and 2.
                SubscriptionActivity.getBinding(subscriptionActivity).loadingView.setVisibility(8);
                SubscriptionActivity.getBinding(subscriptionActivity).pricesView.setVisibility(8);
                if (responseCode == 1 || responseCode == 2) {
                    Logs.dispatchEvent(new VarargEvent("SubscriptionOpenError", new AdParameter(subscriptionActivity.getConfig().placement, "placement"), new AdParameter(subscriptionActivity.getConfig().subscriptionType, "type")));
                    subscriptionActivity.showDialog();
                }
                break;
            }
            default: {
                com.google.android.gms.internal.ads_mobile_sdk.a_2.s(responseCode, "errorType");
                SubscriptionFragment fragment = (SubscriptionFragment) obj;
                Logger logger = SubscriptionFragment.logger;
                // Every code goes to the view model, including the codes the activity kinds
                // ignore.
                fragment.getViewModel().handleError(responseCode);
                break;
            }
        }
    }

    @Override
    public final void onPurchase(ProductInfo product) {
        Object obj = target;
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(product, "product");
                String sku = product.getSku();
                Checks.checkNotNullExpressionValue(sku, "getSku(...)");
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                PurchaseActivityCompanion companion = PurchaseActivity.Companion;
                Logs.dispatchEvent(new VarargEvent("PurchaseComplete", new AdParameter(sku, "product"), new AdParameter(purchaseActivity.getConfig().placement, "placement")));
                EventBus channel = AppConfig.defaultChannel;
                AppConfig.defaultChannel.post(new PurchaseCompleted(purchaseActivity.getConfig().placement));
                // purchased is set before finish, so it is already true while the activity closes.
                purchaseActivity.purchased = true;
                purchaseActivity.finish();
                break;
            }
            case 1: {
                Checks.checkNotNullParameter(product, "product");
                String periodName = SubscriptionUtilsKt.getPeriodName(product);
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                PropertyRef[] properties = SubscriptionActivity.delegatedProperties;
                Logs.dispatchEvent(Checks.createSubscriptionEvent(periodName, subscriptionActivity.getConfig().placement, subscriptionActivity.getConfig().subscriptionType, null));
                Logs.logMessage("in_app_purchase");
                EventBus channel = AppConfig.defaultChannel;
                // This kind posts a PurchaseRequest, while the fragment kind posts a
                // PurchaseConfirm.
                AppConfig.defaultChannel.post(new PurchaseRequest(product));
                subscriptionActivity.purchased = true;
                subscriptionActivity.finish();
                break;
            }
            default: {
                Checks.checkNotNullParameter(product, "product");
                SubscriptionFragment fragment = (SubscriptionFragment) obj;
                Logger logger = SubscriptionFragment.logger;
                SubscriptionViewModel viewModel = fragment.getViewModel();
                // Only products in the offerings built by onPurchasesUpdated are accepted; a
                // product with no offering throws NoSuchElementException. The promotion is taken
                // from the slot index of the matching offering.
                for (ProductOffering2 productOffering2 : (List<ProductOffering2>) viewModel.offerings) {
                    if (Checks.areEqual(productOffering2.product, product)) {
                        Logs.dispatchEvent(Checks.createSubscriptionEvent(SubscriptionUtilsKt.getPeriodName(product), viewModel.config.placement, viewModel.config.analyticsType, SubscriptionUtilsKt.getPromotion(viewModel.config.type, productOffering2.index)));
                        Logs.logMessage("in_app_purchase");
                        EventBus channel = AppConfig.defaultChannel;
                        AppConfig.defaultChannel.post(new PurchaseConfirm(product));
                        // trySend does not suspend, so the callback returns without waiting for
                        // the action to be handled.
                        viewModel.actions.trySend_JP2dKIU(CompletePurchase.INSTANCE);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }
}
