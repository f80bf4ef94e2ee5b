package com.zenrolio.foundation.android.userinteraction.purchase;

/**
 * Implemented by the Application: builds the configuration of the purchase screen for a placement.
 */
public interface PurchaseConfigProvider {
    PurchaseConfig createPurchaseConfig(String placement);
}
