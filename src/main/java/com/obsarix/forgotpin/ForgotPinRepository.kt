/*
 * Wraps the shared network layer's forgot-PIN security question calls as cold flows for the UI.
 * Each method emits a loading resource first, formats the phone number to E.164 with the
 * configured country code, and calls the matching network API on the IO dispatcher. Validate,
 * fetch and update turn a failed response into an error resource carrying its error type, or a
 * generic network error when that type is null. The details lookup takes the number from the
 * current session and emits the API result as it stands. Nothing runs until a flow is collected,
 * and each collection repeats the request.
 */
package com.obsarix.forgotpin

import com.obsarix.forgotpin.securityquestions.ISecurityQuestionsRepository
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto
import com.dortatra.mpesa.sharedapi.shared.Pin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ForgotPinRepository constructor(
    private val networkApi: SharedApiLayer,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository
) : ISecurityQuestionsRepository {

    /**
     * When correlationData is null, both the correlation id and the journey name are forwarded as
     * null, and validationId is passed through unchanged.
     */
    fun validateSecurityQuestion(
        msisdn: String,
        securityQuestions: List<SecurityQuestion>,
        validationId: String?,
        correlationData: CorrelationData?
    ): Flow<Resource<Boolean>> = flow {
        // Loading goes out before the formatting and the request, so a collector can show progress
        // while the call runs.
        emit(Resource.loading(null))
        // The country code is used both as the local and the default prefix
        val formattedMsisdn = MsisdnHelper.formatToE164(
            msisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )
        val response = networkApi.validateSecurityQuestion(
            formattedMsisdn,
            securityQuestions,
            validationId,
            correlationData?.correlationId,
            correlationData?.userJourney?.name
        )
        if (response.isSuccess()) {
            emit(response)
        } else {
            // A failed response always yields a non-null error type here, because a missing one
            // falls back to ErrorType.Network.Generic.
            emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * yearOfBirth defaults to null, so callers may leave it out, and it is forwarded as given.
     */
    fun getSecurityQuestions(
        msisdn: String,
        yearOfBirth: Int? = null,
        correlationData: CorrelationData?
    ): Flow<Resource<GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData>> = flow {
        emit(Resource.loading(null))
        val formattedMsisdn = MsisdnHelper.formatToE164(
            msisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )
        // The trailing lambda returns its argument unchanged.
        val response = networkApi.getSecurityQuestions(
            formattedMsisdn,
            yearOfBirth,
            correlationData?.correlationId,
            correlationData?.userJourney?.name
        ) { data: GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData -> data }
        if (response.isSuccess()) {
            emit(response)
        } else {
            emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The view model's question objects are rebuilt as API SecurityQuestion pairs before sending.
     * The PIN is forwarded with them.
     */
    internal fun updateSecurityQuestions(
        msisdn: String,
        pin: Pin,
        securityQuestions: List<SecurityQuestionsViewModel.SecurityQuestionsObject>
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(null))
        val formattedMsisdn = MsisdnHelper.formatToE164(
            msisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )
        // The order of the input list is kept, and an empty input sends an empty list.
        val questions: MutableList<SecurityQuestion> = ArrayList()
        for (securityQuestion in securityQuestions) {
            questions.add(SecurityQuestion(securityQuestion.question, securityQuestion.answer))
        }
        val response = networkApi.updateSecurityQuestions(formattedMsisdn, pin, questions)
        if (response.isSuccess()) {
            emit(response)
        } else {
            emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
        }
    }.flowOn(Dispatchers.IO)

    override fun getSecurityQuestionsDetails(): Flow<Resource<SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails>> = flow {
        emit(Resource.loading(null))
        val currentMsisdn = sessionRepository.getCurrentUserMsisdn()
        // Without a session number, a Storage error is emitted and the flow ends without any
        // network call.
        if (currentMsisdn == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }
        val formattedMsisdn = MsisdnHelper.formatToE164(
            currentMsisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )
        // Unlike the other methods, this applies no failure mapping, so the resource is emitted as
        // the API returned it.
        emit(
            networkApi.getSecurityQuestionsDetails(formattedMsisdn) { details: SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails ->
                details
            }
        )
    }.flowOn(Dispatchers.IO)
}
