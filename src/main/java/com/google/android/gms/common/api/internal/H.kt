/*
 * Builds a Retrofit instance on the given client and base URL. Only the entries of each factory
 * list that have the matching Retrofit factory type are added; any other entries are skipped
 * without error.
 */
package com.google.android.gms.common.api.internal

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

fun H(client: OkHttpClient, baseUrl: HttpUrl, converterFactories: List<Any?>, callAdapterFactories: List<Any?>): Retrofit =
    Retrofit.Builder().client(client).baseUrl(baseUrl).apply {
        converterFactories.forEach { if (it is Converter.Factory) addConverterFactory(it) }
        callAdapterFactories.forEach { if (it is CallAdapter.Factory) addCallAdapterFactory(it) }
    }.build()
