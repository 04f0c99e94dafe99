// Stand-in written for this app: replaces the Play Billing consume callback.
// Told the result of BillingClient.consumeAsync() and the token consumed.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {

    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
