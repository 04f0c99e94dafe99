// Stand-in written for this app: replaces the Play Billing purchases callback.
// Told the outcome of a purchase flow; purchases is null unless the flow answered OK.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
