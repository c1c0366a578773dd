/*
 * Builds a Retrofit instance from the given OkHttp client and converter factory, Gson by default,
 * with its base URL taken from the current NetworkLayer configuration.
 */
package com.dortatra.mpesa.network.factories

import com.dortatra.mpesa.network.NetworkLayer
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    fun create(httpClient: OkHttpClient, factory: Converter.Factory = GsonConverterFactory.create()): Retrofit {
        NetworkLayer.loggerDebug("Will create Retrofit instance")

        // The base endpoint is read on every call, not cached.
        return Retrofit.Builder()
            .baseUrl(NetworkLayer.configurations().baseEndpoint)
            .addConverterFactory(factory)
            .client(httpClient)
            .build()
    }

}
