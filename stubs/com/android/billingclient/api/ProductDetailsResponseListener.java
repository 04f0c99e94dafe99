// Stand-in written for this app: replaces the Play Billing product-query callback.
// Told the result of BillingClient.queryProductDetailsAsync() and the products found.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetails);
}
