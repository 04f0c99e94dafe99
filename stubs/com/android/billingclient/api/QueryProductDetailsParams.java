// Stand-in written for this app: replaces the Play Billing product-query parameters.
// Holds the list of product ids and types to look up.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsParams {

    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private List<Product> productList = new ArrayList<>();

        private Builder() {
        }

        @NonNull
        public Builder setProductList(@NonNull List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        @NonNull
        public QueryProductDetailsParams build() {
            // Empty or mixed-type lists build here; Play Billing's build() throws
            // IllegalArgumentException for both.
            return new QueryProductDetailsParams(productList);
        }
    }

    public static class Product {

        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {

            private String productId;
            private String productType;

            private Builder() {
            }

            @NonNull
            public Builder setProductId(@NonNull String productId) {
                this.productId = productId;
                return this;
            }

            @NonNull
            public Builder setProductType(@NonNull String productType) {
                this.productType = productType;
                return this;
            }

            @NonNull
            public Product build() {
                // Builds with a missing id or type; Play Billing throws IllegalArgumentException
                // when either is unset.
                return new Product(productId, productType);
            }
        }
    }
}
