/*
 * Sends a follow-up POST that asks the backend for the outcome of an earlier request, identified
 * by its requestId, and turns the reply into a Resource. The original response object supplies the
 * converter given to the client and also the class that the reply is parsed into. Each outcome
 * reports analytics timed from the individual start time and a report log timed from the global
 * start time, both under names ending in _fallback. The outcomes are a failed HTTP status, a
 * parsed reply, or an HttpException.
 */
package com.dortatra.mpesa.network.fallback

import com.dynatrace.android.callback.OkCallback
import com.google.gson.Gson
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.header.NetworkInternalRequests
import com.dortatra.mpesa.network.specification.fallback.FallbackConverterFactory
import com.dortatra.mpesa.network.specification.fallback.FallbackPayload
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory

class FallbackRepository(
    private val networkLayer: INetworkLayer,
    private val headerManager: HeaderManager
) {

    /**
     * The parsed reply and mandatoryResponse go unchanged to
     * NetworkLayer.handleGenericNetworkError, which decides whether it counts as success. A
     * non-null fallbackPath overrides the configured one.
     */
    internal fun <C : BaseResponseDTO?, T : GlobalResponseDTO> doFallbackRequest(
        response: T,
        mandatoryResponse: (response: T) -> List<C>,
        analyticsData: NetworkLayer.AnalyticsData,
        fallbackPath: String?
    ): Resource<T> {
        // This overwrites the start time on the shared analyticsData, so the fallback's own
        // duration is measured from here. globalStartTime keeps spanning the whole operation.
        analyticsData.individualStartTime = System.currentTimeMillis()
        val requestId = response.requestId
        try {
            val gsonConverter = GsonConverterFactory.create()
            // Only the OkHttp client behind this Retrofit is kept. The request below is built and
            // sent by hand, and the reply is parsed with Gson directly rather than through this
            // converter.
            val okHttp = NetworkLayer.createRetrofitClient(FallbackConverterFactory(response, gsonConverter)).okHttpClient()
            val basePath = networkLayer.configurations().baseEndpoint
            val fallbackPath1 = fallbackPath ?: NetworkLayer.configurations().fallbackPath
            // This is plain concatenation, so separators come only from configuration. A base
            // ending in a slash and a path starting with one produce a double slash.
            val endpoint = "$basePath$fallbackPath1"
            val headers = headerManager.getHeaders(NetworkInternalRequests.Fallback)

            // The body carries only the original requestId, serialized to JSON.
            val fallbackPayload = FallbackPayload(requestId)
            val requestBody = Gson().toJson(fallbackPayload).toString()
            val requestBuilder = Request.Builder()
                .url(endpoint)
                .post(RequestBody.create("application/json".toMediaTypeOrNull(), requestBody))
            headers.forEach { entry ->
                requestBuilder.addHeader(entry.key, entry.value)
            }

            val request = requestBuilder.build()
            val call = okHttp.newCall(request)
            // The call runs synchronously through the Dynatrace OkCallback wrapper, so this method
            // blocks its calling thread until the reply arrives.
            val result = OkCallback.execute(call)
            // For a non-2xx status the body is never read. The error carries only the HTTP code
            // and the status message.
            if (!result.isSuccessful) {
                val error = ErrorType.Network.Generic(
                    httpCode = result.code,
                    mappedCode = null,
                    errorMessage = result.message
                )
                NetworkLayer.sendAnalytics(
                    operationName = "${analyticsData.analyticsName}_fallback",
                    startTime = analyticsData.individualStartTime,
                    isSuccessful = false,
                    error = error
                )
                NetworkLayer.sendReportLog(
                    operationName = "${analyticsData.reportLogsEventName}_fallback",
                    startTime = analyticsData.globalStartTime,
                    isSuccessful = false,
                    error = error,
                    requestId = requestId,
                    requestBody = analyticsData.requestBody
                )

                NetworkLayer.loggerDebug("Server response invalid for fallback request...")
                return Resource.error(error)
            }
            // string() consumes the body, so it can be read only once. A null body leaves
            // jsonResponse null, and Gson.fromJson then returns null, which is passed on as the
            // reply.
            val jsonResponse = result.body?.string()
            // The reply is parsed into the runtime class of the original response, so a subclass
            // of T keeps its own fields.
            val fallbackResponse = Gson().fromJson(jsonResponse, response::class.java)
            // OkHttp header lookup ignores case. Only a whole-number Retry-After is used; a date
            // value or a missing header gives null.
            val retryAfterValue = result.headers["RETRY-AFTER"]?.toLongOrNull()
            // The true flag and the parsed reply go to the shared error handling. Its Resource is
            // returned unchanged once also has reported its success flag and error type.
            return NetworkLayer.handleGenericNetworkError(true, fallbackResponse, mandatoryResponse, result.code, retryAfterValue)
                .also {
                    NetworkLayer.sendAnalytics(
                        operationName = "${analyticsData.analyticsName}_fallback",
                        startTime = analyticsData.individualStartTime,
                        isSuccessful = it.isSuccess,
                        error = it.errorType
                    )

                    // Unlike the failure paths, the report log here also receives the HTTP code
                    // and the raw JSON reply.
                    NetworkLayer.handleReportLogs(
                        fallbackResponse,
                        result.code,
                        "${analyticsData.reportLogsEventName}_fallback",
                        analyticsData.globalStartTime,
                        requestId,
                        analyticsData.requestBody,
                        jsonResponse,
                        it.isSuccess,
                        it.errorType
                    )
                }

        } catch (ex: HttpException) {
            // Only HttpException is caught here, and any other exception reaches the caller. Both
            // reports are sent before the error is returned.
            val error = ErrorType.Network.Generic(
                httpCode = ex.code(),
                mappedCode = null,
                errorMessage = ex.message
            )
            NetworkLayer.sendAnalytics(
                operationName = "${analyticsData.analyticsName}_fallback",
                startTime = analyticsData.individualStartTime,
                isSuccessful = false,
                error = error
            )
            NetworkLayer.sendReportLog(
                operationName = "${analyticsData.reportLogsEventName}_fallback",
                startTime = analyticsData.globalStartTime,
                isSuccessful = false,
                error = error,
                requestId = requestId,
                requestBody = analyticsData.requestBody
            )
            NetworkLayer.loggerError("There was a http exception error", ex)
            return Resource.error(error)
        }

    }

    companion object
}
