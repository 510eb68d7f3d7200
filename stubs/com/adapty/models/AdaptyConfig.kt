// Stand-in for Adapty's AdaptyConfig: holds the public key it was built with.
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}
