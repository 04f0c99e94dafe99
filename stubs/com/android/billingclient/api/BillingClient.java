// Stand-in written for this app: replaces the Play Billing client, with no Play Store behind it.
// Connects and lists products, but every purchase flow answers USER_CANCELED (unpaid) unless a test says otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    /** Stand-in price given to every product. */
    static final String STAND_IN_PRICE = "$2.99";

    /** Code the purchase flow answers with; USER_CANCELED (unpaid) unless a test changes it. */
    private static volatile int purchaseAnswer = BillingResponseCode.USER_CANCELED;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    /**
     * Test-only: sets how later purchase flows answer. OK makes them answer one PURCHASED
     * purchase for the product in the flow; any other code is answered with a null list.
     * Calling it with USER_CANCELED restores the default, unpaid answer.
     */
    @VisibleForTesting
    public static void answerPurchasesForTest(int responseCode) {
        purchaseAnswer = responseCode;
    }

    public void startConnection(@NonNull final BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
                                         @NonNull final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, STAND_IN_PRICE));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        final int answer = purchaseAnswer;
        final List<Purchase> purchases;
        if (answer == BillingResponseCode.OK) {
            if (params.productDetailsParamsList.isEmpty()) {
                return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
            }
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            purchases = Collections.singletonList(new Purchase(
                    Collections.singletonList(productId),
                    Purchase.PurchaseState.PURCHASED,
                    "stand-in-token-" + UUID.randomUUID()));
        } else {
            purchases = null;
        }
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(answer), purchases));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(@NonNull ConsumeParams params, @NonNull final ConsumeResponseListener listener) {
        final String token = params.purchaseToken;
        mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), token));
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {

        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
