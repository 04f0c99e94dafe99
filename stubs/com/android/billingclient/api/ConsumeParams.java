// Stand-in written for this app: replaces the Play Billing consume parameters.
// Holds the token of the purchase to consume.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class ConsumeParams {

    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String purchaseToken;

        private Builder() {
        }

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public ConsumeParams build() {
            // Builds with no token set; Play Billing's build() throws IllegalArgumentException
            // instead.
            return new ConsumeParams(purchaseToken);
        }
    }
}
