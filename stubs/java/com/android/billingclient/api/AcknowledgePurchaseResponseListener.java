// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener (billing library not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
