// Stand-in written for this app: replaces the Play Billing result type.
// Holds only the response code of a billing call.
package com.android.billingclient.api;

/**
 * Has no debug message, unlike Play Billing's BillingResult.
 */
public class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
