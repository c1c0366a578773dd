/*
 * Assembles an OkHttpClient from builder settings and wraps it in Retrofit through
 * RetrofitFactory. The builder keeps the client once it is made, so later calls reuse it.
 */
package com.dortatra.mpesa.network.core

import com.dortatra.mpesa.network.factories.RetrofitFactory
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client of the network layer and the Retrofit instance on top of it.
 */
object BaseClientFactory {

    /**
     * Collects the client's settings. The client is built once, on the first [build] or
     * [okHttpClient] call, so both return objects that share it.
     */
    class Builder {
        private var certificatePinner: CertificatePinner? = null
        private var authenticator: Authenticator? = null
        private val interceptors = arrayListOf<Interceptor>()
        private var converterFactory: Converter.Factory? = null
        private var allowedHostNames: List<String> = emptyList()
        /**
         * A null timeout leaves OkHttp's default; the three timeouts are set only together,
         * through setTimeouts.
         */
        private var readTimeout: Long? = null
        private var writeTimeout: Long? = null
        private var connectTimeout: Long? = null
        /**
         * Cached client: once it is set, okHttpClient returns it, and setter changes made
         * afterwards no longer apply.
         */
        private var client: OkHttpClient? = null

        /**
         * A later call replaces the previous pinner.
         */
        fun addCertificatePinner(pinner: CertificatePinner) = apply { certificatePinner = pinner }

        fun addAuthenticator(authenticator: Authenticator) = apply { this.authenticator = authenticator }

        /** Interceptors run in the order they are added. */
        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        /** The converter for request and response bodies; Gson when none is given. */
        fun addFactory(factory: Converter.Factory?) = apply { converterFactory = factory }

        /** Hosts given by the configuration; their certificates must still match them. */
        fun setAllowedHostNames(hostNames: List<String>) = apply { allowedHostNames = hostNames }

        /** Timeouts in seconds. */
        fun setTimeouts(readTimeout: Long, writeTimeout: Long, connectTimeout: Long) = apply {
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
            this.connectTimeout = connectTimeout
        }

        /**
         * Settings left null are skipped, so only the given ones override OkHttp's defaults. For
         * example, setTimeouts(30, 30, 15) gives 30 s for read and write and 15 s for connect.
         */
        fun okHttpClient(): OkHttpClient = client ?: OkHttpClient.Builder().apply {
            certificatePinner?.let { certificatePinner(it) }
            authenticator?.let { authenticator(it) }
            interceptors.forEach { addInterceptor(it) }
            readTimeout?.let { readTimeout(it, TimeUnit.SECONDS) }
            writeTimeout?.let { writeTimeout(it, TimeUnit.SECONDS) }
            connectTimeout?.let { connectTimeout(it, TimeUnit.SECONDS) }
            if (allowedHostNames.isNotEmpty()) {
                // With at least one allowed host name, hostname checks go through
                // OkHostnameVerifier, which matches the certificate against the host being called.
                hostnameVerifier { hostname, session -> OkHostnameVerifier.verify(hostname, session) }
            }
        }.build().also { client = it }

        /**
         * Gson is used when no factory was set or null was passed. The same cached client is used,
         * so a Retrofit and a direct okHttpClient call share one connection pool.
         */
        fun build(): Retrofit = RetrofitFactory.create(okHttpClient(), converterFactory ?: GsonConverterFactory.create())
    }
}
