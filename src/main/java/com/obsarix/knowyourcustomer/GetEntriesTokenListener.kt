/*
 * Once a token is ready, requests the MSISDN over the mobile network or by wifi, depending on the
 * reported connection type. It then picks exactly one outcome. A success goes to
 * doOnSuccessHeaderEnrichment. A failure is retried by wifi, posted as an error event to the
 * repository's _knowYourCustomerState, or passed to doOnErrorHeaderEnrichment, depending on
 * wifiFallback and smsFallback. The when branches are tested in order, so the OTP check wins over
 * every fallback.
 */
package com.obsarix.knowyourcustomer

import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource

class GetEntriesTokenListener(
    private val repository: AbstractKnowYourCustomerRepository,
    private val wifiFallback: Boolean,
    private val smsFallback: Boolean
) : KnowYourCustomerTokenManager.TokenListener {

    override suspend fun onTokenReady() {
        // A null connection info, or any type other than "MOBILE", takes the wifi request.
        val result = when (repository.networkInformationProvider.networkConnectionInfo?.first) {
            "MOBILE" -> repository.requestMSISDN()

            else -> repository.requestMsisdnByWifi()
        }

        when {
            result.isSuccess -> {
                // Stop trace
                Trace.stopEvent(TraceEvent.HeaderEnrichment())

                repository.doOnSuccessHeaderEnrichment((result.data as String?).orEmpty())
            }

            repository.isOTPFlowEnabledAndMsisdnNotFound(result) -> {
                repository._knowYourCustomerState.postValue(
                    Event(
                        Resource.error(ErrorType.RequiresOTPValidation)
                    )
                )
            }

            // A failed mobile request with both fallbacks on is retried by wifi. A missing SMS
            // permission on that retry is posted as the offline-mode permission error.
            repository.networkInformationProvider.networkConnectionInfo?.first == "MOBILE" && wifiFallback && smsFallback -> {
                val wifiResult = repository.requestMsisdnByWifi()

                    // Stop trace
                    Trace.stopEvent(TraceEvent.HeaderEnrichment())

                    when {
                        wifiResult.isSuccess -> {
                            repository.doOnSuccessHeaderEnrichment((wifiResult.data as String?).orEmpty())
                        }

                        wifiResult.errorType is ErrorType.Sms.MissingPermission -> {
                            // Stop trace
                            Trace.stopEvent(TraceEvent.HeaderEnrichment())
                            repository._knowYourCustomerState.postValue(Event(Resource.error(ErrorType.Sms.HeaderEnrichmentOfflineModeMissingPermission)))
                        }

                        else -> {
                            repository.doOnErrorHeaderEnrichment(wifiResult)
                        }
                    }
            }

            // With wifi fallback but no SMS fallback, the mobile failure is posted as a missing
            // SMS permission without retrying.
            repository.networkInformationProvider.networkConnectionInfo?.first == "MOBILE" && wifiFallback && !smsFallback -> {
                    // Stop trace
                    Trace.stopEvent(TraceEvent.HeaderEnrichment())

                    // Missing SMS permission
                    repository._knowYourCustomerState.postValue(Event(Resource.error(ErrorType.Sms.HeaderEnrichmentOfflineModeMissingPermission)))
            }

            // Reached when no branch above matched. With both fallbacks on, a missing SMS
            // permission is posted as TurnMobileNetworkOverWifi.
            wifiFallback && smsFallback && result.errorType is ErrorType.Sms.MissingPermission -> {
                Trace.stopEvent(TraceEvent.HeaderEnrichment())

                // Missing SMS permission
                repository._knowYourCustomerState.postValue(Event(Resource.error(ErrorType.TurnMobileNetworkOverWifi)))
            }

            else -> {
                // Stop trace
                Trace.stopEvent(TraceEvent.HeaderEnrichment())
                repository.doOnErrorHeaderEnrichment(result)
            }
        }
    }

    /**
     * A timeout never requests the MSISDN; it only posts a generic network error.
     */
    override suspend fun onTokenTimeout() {
        repository._knowYourCustomerState.postValue(Event(Resource.error(ErrorType.Network.Generic())))
    }
}
