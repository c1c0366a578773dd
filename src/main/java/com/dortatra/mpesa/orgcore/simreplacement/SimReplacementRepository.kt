/*
 * Wraps the SIM replacement validation and confirmation API calls for the session's operator into
 * streams of Resource states. Both requests emit loading first, then call the API inside
 * runIfHasOperator, formatting the operator's MSISDN to E.164 without the plus sign, with the
 * configured country code passed as both country arguments. Validation yields a cold Flow of
 * mapped validation data, while confirmation yields LiveData and must first resolve the PIN
 * through the PIN provider. Each request ends in success, the API's error type, a generic network
 * error, or a Storage error from runIfHasOperator's fallback lambda.
 */
package com.dortatra.mpesa.orgcore.simreplacement

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.simreplacement.ISimReplacementApi
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.model.SimReplacementValidationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class SimReplacementRepository(
    private val sessionRepository: OrgSessionRepository,
    private val api: ISimReplacementApi,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val pinProvider: OrgPinProvider

) {

    /**
     * Being a cold flow, nothing is requested until collection starts, and every new collector
     * repeats the whole API call.
     */
    fun requestSimReplacementValidation(tillNumber: String): Flow<Resource<SimReplacementValidationData>> =
        flow {
            emit(Resource.loading(null))
            sessionRepository.runIfHasOperator({ operator ->
                 val result = api.requestSimReplacementValidation(
                    operator.shortCode,
                    operator.operatorId,
                    msisdn = MsisdnHelper.formatMsisdnToE164(
                        operator.msisdn,
                        configurationRepository.countryCode,
                        configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    tillNumber
                ) { dto ->
                    SimReplacementValidationData(
                        msisdnToReplace = dto.getMsisdnToReplace(),
                        shortCode = dto.getShortCode(),
                        // Falls back to the organisation's account name when no business name is returned
                        businessName = dto.getBusinessName().takeIf { it.isNotNullOrEmpty() }
                            ?: runBlocking { sessionRepository.getOrganisationAccountName() },
                        iconUrl = dto.getIconUrl()
                    )
                }
                // Success needs both the success flag and non-null data, so a successful result
                // carrying null data still ends in the error branch.
                if (result.isSuccess && result.data != null) {
                    emit(Resource.success(result.data))
                } else {
                    // A failed result without its own error type falls back to a generic network
                    // error.
                    emit(
                        Resource.error(
                            result.errorType ?: ErrorType.Network.Generic()
                        )
                    )
                }

            }, {
                // This is runIfHasOperator's second lambda, so no API call is made on this path.
                emit((Resource.error(errorType = ErrorType.Storage)))
            })

        }


    /**
     * The liveData block starts when the LiveData gains an active observer, and emits reach
     * observers on the main thread.
     */
    fun requestSimReplacementConfirmation(confirmationData: TransactionConfirmationData<TransactionData.SimReplacement>): LiveData<Resource<Transaction>> =
        liveData {
            emit(Resource.loading(null))
            val pin = confirmationData.pin
            val info = pinProvider.getPin(pin)
            // An empty encrypted PIN stops before any session or API work and is reported as a
            // generic network error, not as a PIN-specific error.
            if (info.encryptedPin.isEmpty()) {
                emit(Resource.error(ErrorType.Network.Generic()))
                return@liveData
            }

            sessionRepository.runIfHasOperator({ operator ->
                val resource = api.requestSimReplacementConfirmation(
                    shortCode = operator.shortCode,
                    operatorId = operator.operatorId,
                    msisdn = MsisdnHelper.formatMsisdnToE164(
                        operator.msisdn,
                        configurationRepository.countryCode,
                        configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    pin = info,
                    msisdnToReplace = confirmationData.info.msisdnToReplace,
                    imsiNumber = confirmationData.info.imsiNumber,
                    iccidNumber = confirmationData.info.iccidNumber,
                    tillNumber = confirmationData.info.tillNumber
                ) {
                    // The mapper keeps only the DTO's success value as the result data; the check
                    // below tests that value only for null.
                    it.success
                }
                if (resource.isSuccess && resource.data != null) {
                    // No response content is passed on: every success emits the same fixed
                    // Transaction.
                    emit(Resource.success(Transaction(null, true)))
                } else {
                    emit(
                        Resource.error(
                            resource.errorType ?: ErrorType.Network.Generic()
                        )
                    )
                }

            }, {
                // Mirrors the validation flow, emitting a Storage error through runIfHasOperator's
                // fallback lambda without calling the confirmation API.
                emit((Resource.error(errorType = ErrorType.Storage)))
            })
        }

}
