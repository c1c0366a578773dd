/*
 * Runs the withdraw request as a cold Flow: each collection emits loading, then exactly one
 * result. The checks run in order (feature flag, logged-in operator, PIN), and the first that
 * fails emits its error and ends the flow before any network call. The request carries the current
 * operator's short code and id, the authenticated MSISDN and the encrypted PIN.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.IWithdrawToBankFromAllStoresApi
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Withdraws the balances of all the stores of the organisation to its bank account, with the PIN
 * of the logged-in operator.
 */
class WithdrawToBankFromAllStoresRepository(
    private val api: IWithdrawToBankFromAllStoresApi,
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: SFCOrgConfigurationRepository,
    private val pinProvider: OrgPinProvider,
) {
    /**
     * Loading first, then the transaction (or the error). Without a logged-in operator, or a PIN
     * to send, nothing is sent.
     */
    fun withdrawToBankFromAllStoresConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBankFromAllStores>,
    ): Flow<Resource<Transaction>> = flow {
        // flowOn at the end moves all of this, including the session, PIN and api calls, onto
        // Dispatchers.IO; the collector keeps its own context.
        emit(Resource.loading(null))
        // With FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL disabled, the flow ends with a generic
        // network error rather than a storage error.
        if (!configurationRepository.isFeatureEnabled(FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL)) {
            emit(Resource.error(ErrorType.Network.Generic()))
            return@flow
        }
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }
        // An empty encrypted PIN counts as no PIN, so the flow ends with a storage error.
        val pinData = pinProvider.getPin(confirmationData.pin).takeIf { it.encryptedPin.isNotEmpty() }
        if (pinData == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }
        // Whatever Resource the api call returns is the last value emitted; the lambda passed to
        // it builds the Transaction from a response's transactionId, with wasSuccess set.
        emit(
            api.withdrawToBankFromAllStores(
                requesterMsisdn = sessionRepository.getAuthenticatedMsisdn(),
                shortCode = operator.shortCode,
                operatorId = operator.operatorId,
                encryptedPin = pinData.encryptedPin,
            ) { response ->
                Transaction(transactionId = response.transactionId, wasSuccess = true)
            }
        )
    }.flowOn(Dispatchers.IO)
}
