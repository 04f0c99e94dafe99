// Stand-in written for this app: replaces the Play Billing purchase-flow parameters.
// Holds the products the app asks to buy.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {

    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private List<ProductDetailsParams> list = new ArrayList<>();

        private Builder() {
        }

        @NonNull
        public Builder setProductDetailsParamsList(@NonNull List<ProductDetailsParams> list) {
            this.list = new ArrayList<>(list);
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            // Builds even from an empty product list, while Play Billing's build() throws
            // IllegalArgumentException when no products are given.
            return new BillingFlowParams(list);
        }
    }

    public static class ProductDetailsParams {

        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {

            private ProductDetails productDetails;

            private Builder() {
            }

            @NonNull
            public Builder setProductDetails(@NonNull ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            @NonNull
            public ProductDetailsParams build() {
                // Builds with no ProductDetails set; Play Billing throws IllegalArgumentException
                // here instead.
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
