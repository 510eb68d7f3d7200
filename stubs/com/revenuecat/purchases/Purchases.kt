// Stand-in for RevenueCat's Purchases SDK: configure() only records the configuration.
package com.revenuecat.purchases

import android.content.Context

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context.applicationContext, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    companion object {
        @JvmStatic var logLevel = LogLevel.INFO
        @JvmStatic lateinit var sharedInstance: Purchases
            private set

        /**
         * Only stores the instance; RevenueCat's SDK also starts billing and network setup.
         */
        @JvmStatic fun configure(configuration: PurchasesConfiguration) = Purchases(configuration).also { sharedInstance = it }
    }
}
