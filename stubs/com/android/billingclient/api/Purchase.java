// Stand-in written for this app: replaces the Play Billing purchase record.
// Holds the products bought, the purchase state and a token; only the stand-in client creates one.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;

    /**
     * Built from fields here; Play Billing's public constructor parses purchase JSON and a
     * signature instead.
     */
    Purchase(List<String> products, int purchaseState, String purchaseToken) {
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchaseState {

        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
