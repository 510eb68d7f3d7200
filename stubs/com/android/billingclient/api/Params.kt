// Stand-in for Play Billing's request parameters: BillingFlowParams, QueryProductDetailsParams, QueryPurchasesParams.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams?>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            /**
             * Builds without an offer token even for a subscription; the real builder throws when
             * a subscription's details come without one.
             */
            fun build() = ProductDetailsParams(requireNotNull(details) { "ProductDetails is required" }, token)
        }

        companion object { fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams?> = emptyList()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams?>) = apply { list = productDetailsParamsList }
        /**
         * An empty list builds here and fails only later in launchBillingFlow; the real builder
         * throws when no product details are given.
         */
        fun build() = BillingFlowParams(list)
    }

    companion object { fun newBuilder() = Builder() }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object { fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object { fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object { fun newBuilder() = Builder() }
}
