/*
 * Turns failures of withdraw-at-agent requests into error states for the screen. processError
 * picks a branch by request name, asks errorTransactionHandler for a state, posts any state it
 * gets to _errorState and returns true; false means the caller should fall back. The registered
 * listener supplies the transaction type, amount and currency. Any value the listener does not
 * supply falls back to a default. defaultError chooses the fallback state when processError did
 * not handle the error.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.models.BusinessType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class WithdrawAtAgentErrorHandler(sessionError: SessionErrorHandler, private val errorTransactionHandler: ErrorTransactionHandler, sessionRepository: AbstractSessionRepository) : CommonErrorsHandler(sessionError, sessionRepository) {
    /**
     * Stays null until setListener is called; then the type falls back to WITHDRAW_AT_AGENT, the
     * amount to an empty string and the currency to null.
     */
    private var listener: IWithdrawAtAgentErrorHandlerListener? = null
    companion object {
        /**
         * The three names below are matched against requestName in processError and defaultError.
         */
        const val WITHDRAW_AT_AGENT_CONFIRMATION = "withdraw_at_agents_confirmation"
        const val WITHDRAW_AT_AGENT_VERIFICATION = "withdraw_at_agents_verification"
        const val BUSINESS_KYC = "business_kyc"
    }

    fun setListener(listeners: IWithdrawAtAgentErrorHandlerListener) {
        listener = listeners
    }

    /**
     * Returns true only when a state was posted; an unknown request name, or a handler that
     * returns null, leaves the error unhandled and returns false.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        when (requestName) {
            WITHDRAW_AT_AGENT_VERIFICATION -> {
                val state = errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType,
                    listener?.transactionType ?: TransactionType.WITHDRAW_AT_AGENT,
                    listener?.getTransactionAmount() ?: "",
                    BusinessType.REGULAR,
                    listener?.transactionCurrency,
                )
                if (state != null) {
                    _errorState.postValue(state)
                    return true
                }
                // Reached only when the pre-validation lookup gave null, so these three SIM and
                // location errors still end on a full error screen.
                if (errorType == ErrorType.MissingSimCard || errorType == ErrorType.NotLocalNetworkSimCard || errorType == ErrorType.Vicinity) {
                    _errorState.postValue(ErrorState.ErrorScreen(errorType))
                    return true
                }
            }
            BUSINESS_KYC -> {
                // KYC lookups need only the error and transaction type, with no amount or
                // currency.
                val state = errorTransactionHandler.getKYCTransactionErrorInfo(errorType,
                    listener?.transactionType ?: TransactionType.WITHDRAW_AT_AGENT)
                if (state != null){
                    _errorState.postValue(state)
                    return true
                }
            }
            WITHDRAW_AT_AGENT_CONFIRMATION -> {
                val state = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType,
                    listener?.transactionType ?: TransactionType.WITHDRAW_AT_AGENT,
                    listener?.getTransactionAmount() ?: "",
                    BusinessType.REGULAR,
                    listener?.transactionCurrency,
                )
                if (state != null){
                    _errorState.postValue(state)
                    return true
                }
            }
            // This request name is defined on ErrorTransactionHandler rather than in this class's
            // companion object.
            ErrorTransactionHandler.VICINTY_AND_GEOLOCATION -> {
                val state = errorTransactionHandler.getVicinityAndGeolocationErrorInfo(errorType,
                    listener?.transactionType ?: TransactionType.WITHDRAW_AT_AGENT)
                if (state != null){
                    _errorState.postValue(state)
                    return true
                }
            }
        }
        return false
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return when {
            // Only confirmation failures use the inherited default; every other name, including
            // unknown ones, gets the handler's generic error.
            requestName == WITHDRAW_AT_AGENT_CONFIRMATION -> super.defaultError(errorType, requestName)
            else -> errorTransactionHandler.getGenericError(errorType, requestName)
        }
    }
}
