/*
 * Backs a subscription screen: it holds the screen config, an action channel wrapped as a flow of
 * events, a store seeded with UiState.INITIAL and the list of loaded offerings. Construction logs
 * the opening analytics. createOffering turns one product slot of a subscription type into a
 * PlanUiModel by matching the slot's product against offerings and deriving a crossed-out original
 * price, a purchase action, a trial value and a promotion badge. handleError reports selected
 * error types and queues a no-internet dialog on the channel.
 */
package app.subscription.ui2;

import androidx.lifecycle.g1_2;

import app.usage.AdParameter;
import app.usage.VarargEvent;
import animation.SubscriptionUtilsKt;
import app.drawable.util.ResourceHelpers;
import app.flow.ChannelAsFlow;
import app.flow.PurchaseStore;
import app.flow.StoreProvider;
import app.flow.StoreWrapper;
import app.logging2.Logs;
import app.subscription2.BestOffer;
import app.subscription2.Discount;
import app.subscription2.OfferIndex;
import app.subscription2.OneTime;
import app.subscription2.PlanUiModel;
import app.subscription2.Popular;
import app.subscription2.PromotionBadge;
import app.subscription2.PurchaseAction;
import app.subscription2.Recurring;
import app.subscription2.SubscriptionPeriod;
import app.subscription2.UiState;
import channels.SendChannel;
import collections.ArrayListKt;
import collections.EmptyList;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductWithDiscount;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import concurrency.ChannelFactory;
import lambda.Checks;
import kotlin.jvm.internal.Intrinsics;
import placeholders.NullPlaceholder;
import subscriptionmodel.PromotionalSubscription;
import symbols.Symbol;
import text.MatchGroups;
import text.MatchResult;
import text.Regex;
import text.Strings;
import tuples.ProductPair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class SubscriptionViewModel extends g1_2 {
   /**
    * Outgoing one-shot actions; handleError sends ShowNoInternetDialog here.
    */
   public final SendChannel actions;
   public final SubscriptionConfig2 config;
   public final ChannelAsFlow events;
   public final StoreWrapper storeWrapper;
   public final PurchaseStore purchaseStore;
   /**
    * Wall-clock creation time in milliseconds, taken after the channels and stores are set up.
    */
   public final long startTime;
   /**
    * Loaded offerings as ProductOffering2 items; it starts empty, and createOffering throws
    * NoSuchElementException while no offering matches the requested product.
    */
   public List offerings;

   public SubscriptionViewModel(SubscriptionConfig2 config) {
      super();
      Intrinsics.checkNotNullParameter(config, "config");
      this.config = config;
      // The same empty list serves as the initial offerings and as the analytics payload when the
      // type carries no promotions.
      List promotionList = EmptyList.INSTANCE;
      this.offerings = promotionList;
      this.actions = ChannelFactory.create(-2, null, 6);
      // Wraps the actions channel, so it must be created after actions is assigned.
      this.events = new ChannelAsFlow(this.actions, false, null, 0, null, 28, null);
      Object initialState = UiState.INITIAL;
      Symbol none = StoreProvider.NONE;
      // A null initial state is swapped for NullPlaceholder.INSTANCE before it enters
      // StoreWrapper.
      this.storeWrapper = new StoreWrapper(initialState == null ? NullPlaceholder.INSTANCE : initialState);
      this.purchaseStore = new PurchaseStore(this.storeWrapper, null);
      this.startTime = System.currentTimeMillis();
      SubscriptionType2 subscriptionType = config.type;
      // Only promotional types contribute promotions: the slots first, second and third, in that
      // order, become the list logged below; any other type logs an empty list.
      if (subscriptionType instanceof PromotionalSubscription) {
         Promotions promotions = ((PromotionalSubscription)subscriptionType).getPromotions();
         Intrinsics.checkNotNullParameter(promotions, "<this>");
         promotionList = ArrayListKt.listOf(new Promotion[]{promotions.first, promotions.second, promotions.third});
      }

      // Each new view model dispatches the event built from promotions, placement and analytics
      // type, then logs view_item and add_to_cart.
      Logs.dispatchEvent(Checks.buildOffers(promotionList, config.placement, config.analyticsType));
      Logs.logMessage("view_item");
      Logs.logMessage("add_to_cart");
   }

   /**
    * Throws NoSuchElementException when no offering matches the shown product, and
    * NoWhenBranchMatchedException for a product or promotion kind it does not handle.
    */
   public final PlanUiModel createOffering(SubscriptionType2 type, OfferIndex productIndex) {
      ProductWithDiscount productWithDiscount = ResourceHelpers.getProductWithDiscount(type.getProducts(), productIndex);
      Product discountedProduct = productWithDiscount.getDiscountedProduct();
      // The shown product is the discounted one when present, otherwise the regular one;
      // originalProduct is the regular product only when a discount exists, so a plain slot has no
      // fallback crossed-out price.
      Product displayedProduct = discountedProduct == null ? productWithDiscount.getRegularProduct() : discountedProduct;
      Product regularProduct = productWithDiscount.getRegularProduct();
      Product originalProduct = productWithDiscount.getDiscountedProduct() == null ? null : regularProduct;
      ProductPair pair = new ProductPair(displayedProduct, originalProduct);
      Product product = (Product)pair.first;
      Product fullPriceProduct = (Product)pair.second;
      // First pass: the first offering whose product equals the shown product supplies the display
      // price; if none matches, the loop ends and the method throws at its end.
      for (ProductOffering2 offering : (List<ProductOffering2>)this.offerings) {
         if (Intrinsics.areEqual(offering.product, product)) {
            String price = offering.price;
            Promotion promotion = SubscriptionUtilsKt.getPromotion(type, productIndex);
            Promotion.Discount discountPromotion;
            // Only a Discount promotion enables the computed original price; any other kind goes
            // straight to the regular-product lookup.
            if (promotion instanceof Promotion.Discount) {
               discountPromotion = (Promotion.Discount)promotion;
            } else {
               discountPromotion = null;
            }

            String originalPrice;
            resolved: {
               if (discountPromotion != null) {
                  // Searches for the first offering of the shown product again; since the outer
                  // loop already matched one, this finds that same offering.
                  Iterator iterator = ((Iterable)this.offerings).iterator();
                  ProductOffering2 discountedOffering;
                  do {
                     if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                     }

                     discountedOffering = (ProductOffering2)iterator.next();
                  } while (!Intrinsics.areEqual(discountedOffering.product, product));

                  Integer percent = discountPromotion.value;
                  // A 100 percent discount is treated as none, because the divisor (100 - 100) /
                  // 100.0 below would be zero.
                  if (percent.intValue() == 100) {
                     percent = null;
                  }

                  if (percent != null) {
                     int discountPercent = percent;
                     String discountedPrice = discountedOffering.price;
                     Intrinsics.checkNotNullParameter(discountedPrice, "price");
                     // Example: priceMicros 5000000 at 50 percent gives amount 5.0, then 5.0 / 0.5
                     // = 10.0, times 100 is 1000, truncated and divided back to 10.0.
                     double amount = discountedOffering.priceMicros / 1E06;
                     // Price before the discount, truncated to two decimal places
                     double fullAmount = (long)(amount / ((100 - discountPercent) / 100.0) * 100) / 100.0;
                     // Takes the first digit run with optional single comma, dot or space
                     // separators, e.g. 5.00 out of $5.00; it needs at least two digits, so $5
                     // yields no match and no original price.
                     MatchResult numberMatch = Regex.find(new Regex("([0-9]{1,3}[,. ]?)+[0-9]{1,3}"), discountedPrice);
                     if (numberMatch != null) {
                        String number = numberMatch.matcher.group();
                        Intrinsics.checkNotNullExpressionValue(number, "group(...)");
                        MatchResult groupingMatch;
                        String groupingSeparator;
                        // A grouping separator is read only for amounts of 1000 or more, as the
                        // character right after the first one to three digits, e.g. the comma in
                        // 1,234.56.
                        if (amount >= 1000.0 && (groupingMatch = Regex.find(new Regex("^[0-9]{1,3}([,. ])"), number)) != null) {
                           groupingSeparator = (String)((MatchGroups)groupingMatch.getGroupValues()).get(1);
                        } else {
                           groupingSeparator = null;
                        }

                        // Takes the character just before the trailing digits as the decimal
                        // separator, e.g. the dot in 5.00 or the comma in 4,99.
                        MatchResult decimalMatch = Regex.find(new Regex("([,. ])[0-9]+$"), number);
                        String decimalSeparator;
                        if (decimalMatch != null) {
                           decimalSeparator = (String)((MatchGroups)decimalMatch.getGroupValues()).get(1);
                        } else {
                           decimalSeparator = null;
                        }

                        // The same separator cannot be both the grouping and the decimal one
                        if (Intrinsics.areEqual(decimalSeparator, groupingSeparator)) {
                           // Example: 1.234 at amount 1234 yields a dot for both, so only grouping
                           // is kept; at 50 percent 2468.0 then prints as 2.468.
                           decimalSeparator = null;
                        }

                        // No decimal separator gives #,### in whole units, decimals without
                        // grouping give #.00, both give #,###.00; $5.00 at 50 percent picks #.00
                        // and formats 10.0 as 10.00.
                        String pattern = decimalSeparator == null ? "#,###" : groupingSeparator == null ? "#.00" : "#,###.00";
                        // Locale.ROOT supplies the defaults, so a separator not read from the
                        // price stays the root comma for grouping or dot for decimals.
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
                        if (groupingSeparator != null) {
                           // Each captured separator group matches exactly one character, so these
                           // empty checks only guard the charAt call.
                           if (groupingSeparator.length() == 0) {
                              throw new NoSuchElementException("Char sequence is empty.");
                           }

                           symbols.setGroupingSeparator(groupingSeparator.charAt(0));
                        }

                        if (decimalSeparator != null) {
                           if (decimalSeparator.length() == 0) {
                              throw new NoSuchElementException("Char sequence is empty.");
                           }

                           symbols.setDecimalSeparator(decimalSeparator.charAt(0));
                        }

                        String formatted = new DecimalFormat(pattern, symbols).format(fullAmount);
                        Intrinsics.checkNotNull(formatted);
                        // Replaces only the first occurrence of the matched number, so $5.00
                        // becomes $10.00 and the surrounding currency text is kept.
                        originalPrice = Strings.replaceFirst(discountedPrice, number, formatted);
                     } else {
                        originalPrice = null;
                     }
                  } else {
                     originalPrice = null;
                  }

                  // A price from the discount path wins; otherwise control falls through to the
                  // regular-product lookup.
                  if (originalPrice != null) {
                     break resolved;
                  }
               }

               // Falls back to the regular product's own price text when a discounted product
               // exists; throws if no offering carries that regular product.
               if (fullPriceProduct != null) {
                  Iterator iterator = ((Iterable)this.offerings).iterator();
                  ProductOffering2 fullPriceOffering;
                  do {
                     if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                     }

                     fullPriceOffering = (ProductOffering2)iterator.next();
                  } while (!Intrinsics.areEqual(fullPriceOffering.product, fullPriceProduct));

                  originalPrice = fullPriceOffering.price;
               } else {
                  originalPrice = null;
               }
            }

            PurchaseAction purchaseAction;
            // One-time purchases map to OneTime, subscriptions to Recurring with the period of
            // their subclass; any other Product kind throws.
            if (product instanceof Product.Purchase) {
               purchaseAction = OneTime.INSTANCE;
            } else {
               if (!(product instanceof Product.Subscription)) {
                  throw new NoWhenBranchMatchedException();
               }

               SubscriptionPeriod period;
               if (product instanceof Product.Subscription.Weekly) {
                  period = SubscriptionPeriod.WEEKLY;
               } else if (product instanceof Product.Subscription.Monthly) {
                  period = SubscriptionPeriod.MONTHLY;
               } else if (product instanceof Product.Subscription.Trimonthly) {
                  period = SubscriptionPeriod.TRIMONTHLY;
               } else if (product instanceof Product.Subscription.Semiannual) {
                  period = SubscriptionPeriod.SEMIANNUALLY;
               } else {
                  if (!(product instanceof Product.Subscription.Annual)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  period = SubscriptionPeriod.ANNUALLY;
               }

               purchaseAction = new Recurring(period);
            }

            // Second pass over offerings for the same product to read its trial; since the first
            // pass already matched, this returns on that same offering.
            for (ProductOffering2 trialOffering : (List<ProductOffering2>)this.offerings) {
               if (Intrinsics.areEqual(trialOffering.product, product)) {
                  int trial = trialOffering.trial;
                  // The badge follows the promotion kind: Popular and BestOffer are shared
                  // singletons, Discount carries its percent value, and no promotion gives no
                  // badge.
                  Promotion badgePromotion = SubscriptionUtilsKt.getPromotion(type, productIndex);
                  PromotionBadge badge;
                  if (badgePromotion != null) {
                     if (badgePromotion instanceof Promotion.Popular) {
                        badge = Popular.INSTANCE;
                     } else if (badgePromotion instanceof Promotion.Discount) {
                        badge = new Discount(((Promotion.Discount)badgePromotion).value);
                     } else {
                        if (!(badgePromotion instanceof Promotion.BestOffer)) {
                           throw new NoWhenBranchMatchedException();
                        }

                        badge = BestOffer.INSTANCE;
                     }
                  } else {
                     badge = null;
                  }

                  return new PlanUiModel(price, originalPrice, purchaseAction, trial, badge);
               }
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   /**
    * Only error types 1 and 2 are reported; each logs SubscriptionOpenError with the config's
    * placement and analytics type, then queues ShowNoInternetDialog. Any other value does nothing.
    */
   public final void handleError(int errorType) {
      com.google.android.gms.internal.ads_mobile_sdk.a_2.s(errorType, "errorType");
      boolean shouldReport;
      if (errorType == 1) {
         shouldReport = true;
      } else if (errorType == 2) {
         shouldReport = true;
      } else {
         shouldReport = false;
      }

      if (shouldReport) {
         SubscriptionConfig2 subscriptionConfig = this.config;
         String placement = subscriptionConfig.placement;
         Intrinsics.checkNotNullParameter(placement, "placement");
         String analyticsType = subscriptionConfig.analyticsType;
         Intrinsics.checkNotNullParameter(analyticsType, "subscriptionType");
         Logs.dispatchEvent(new VarargEvent("SubscriptionOpenError", new AdParameter(placement, "placement"), new AdParameter(analyticsType, "type")));
         ShowNoInternetDialog action = ShowNoInternetDialog.INSTANCE;
         // trySend returns at once without suspending, so handleError can run outside a coroutine.
         this.actions.trySend_JP2dKIU(action);
      }

   }
}
