// Stand-in for the Play Billing library's ProductDetails (billing library not served here). Built from one line of billing-prices.properties:
// "<priceMicros> <currency>" for one-time products, "<priceMicros> <currency> <billingPeriod> [<freeTrialPeriod>]" for
// subscriptions (periods in ISO 8601, e.g. P1M, P7D).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> offers;

    private ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTime = oneTime;
        this.offers = offers;
    }

    static ProductDetails of(String productId, String productType, String[] price) {
        long micros = Long.parseLong(price[0]);
        String currency = price.length > 1 ? price[1] : "USD";
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return new ProductDetails(productId, productType, new OneTimePurchaseOfferDetails(micros, currency), null);
        }
        List<PricingPhase> phases = new ArrayList<>();
        if (price.length > 3) phases.add(new PricingPhase(0L, currency, price[3], 2));
        phases.add(new PricingPhase(micros, currency, price.length > 2 ? price[2] : "P1M", 1));
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        // A single offer per subscription, with a token built from the product id; the library's
        // offer tokens come from Play and are opaque.
        offers.add(new SubscriptionOfferDetails("offer-" + productId, new PricingPhases(phases)));
        return new ProductDetails(productId, productType, null, offers);
    }

    /**
     * Prices are always formatted in US style, and zero shows as Free; the library returns the
     * price string Play has already formatted for the user's country.
     */
    static String format(long micros, String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currency));
        return micros == 0L ? "Free" : format.format(micros / 1_000_000.0);
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return offers; }

    public static final class OneTimePurchaseOfferDetails {
        private final long micros;
        private final String currency;

        OneTimePurchaseOfferDetails(long micros, String currency) { this.micros = micros; this.currency = currency; }

        public String getFormattedPrice() { return format(micros, currency); }

        public long getPriceAmountMicros() { return micros; }

        public String getPriceCurrencyCode() { return currency; }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) { this.offerToken = offerToken; this.pricingPhases = pricingPhases; }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) { this.list = list; }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class PricingPhase {
        private final long micros;
        private final String currency;
        private final String billingPeriod;
        private final int recurrenceMode;

        PricingPhase(long micros, String currency, String billingPeriod, int recurrenceMode) {
            this.micros = micros;
            this.currency = currency;
            this.billingPeriod = billingPeriod;
            this.recurrenceMode = recurrenceMode;
        }

        public String getFormattedPrice() { return format(micros, currency); }

        public long getPriceAmountMicros() { return micros; }

        public String getPriceCurrencyCode() { return currency; }

        public String getBillingPeriod() { return billingPeriod; }

        public int getRecurrenceMode() { return recurrenceMode; }
    }
}
