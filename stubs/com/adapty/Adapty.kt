// Stand-in for the Adapty SDK: activate() only records the configuration.
package com.adapty

import android.content.Context
import com.adapty.models.AdaptyConfig

object Adapty {
    var config: AdaptyConfig? = null
        private set

    @JvmStatic fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }
}
