/*
 * Wraps the given Gson in a Retrofit Gson converter factory.
 */
package converter

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

fun JsonConverterFactory(mapper: Gson): GsonConverterFactory = GsonConverterFactory.create(mapper)
