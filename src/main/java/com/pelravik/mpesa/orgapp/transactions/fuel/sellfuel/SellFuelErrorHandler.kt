/*
 * Turns sell-fuel request errors into error states and posts them to the inherited _errorState,
 * falling back to CommonErrorsHandler for other request names. processError picks a branch by
 * request name and asks ErrorTransactionHandler for a confirmation or pre-validation state. It
 * uses the transaction type and amount from an optional listener, or fixed defaults when there is
 * none. The two by-code branches also catch a generic network error with code 400-119 and post a
 * fixed invalid-code message. A caller should register the listener before errors arrive, or the
 * defaults are used.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Instance of the [CommonErrorsHandler]. This handler will address
 * error messages from [ErrorType] instances for the sell fuel transactions.
 */

class SellFuelErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: OrgSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Lets the screen supply the transaction's type and amount at the moment an error is
     * processed. Either value may be null, and processError then uses its default for that value.
     */
    interface ISellFuelErrorHandlerListener {
        fun getTransactionType(): TransactionType?
        fun getTransactionAmount(): String?
    }

    /**
     * Null until setSellFuelHandlerListener is called. Only the last listener set is kept.
     */
    private var listener: ISellFuelErrorHandlerListener ?= null

    fun setSellFuelHandlerListener(listener: ISellFuelErrorHandlerListener){
        this.listener = listener
    }

    /**
     * Returns true once a state has been posted. For the four sell-fuel request names it returns
     * false when nothing was posted, and never passes these names to the base class.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {

        when (requestName) {

            // Without a listener this uses TransactionType.SELL_FUEL and an empty amount. run
            // posts the state and returns true only when the handler returned one.
            SELL_FUEL_CONFIRMATION -> {
                errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = listener?.getTransactionType() ?: TransactionType.SELL_FUEL,
                    transactionAmount = listener?.getTransactionAmount() ?: ""
                )?.run {
                    _errorState.postValue(this)
                    return true
                }
                return false
            }


            // Same defaults as the confirmation branch, but the pre-validation lookup is used.
            SELL_FUEL_PRE_VALIDATION -> {
                errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = listener?.getTransactionType() ?: TransactionType.SELL_FUEL,
                    transactionAmount = listener?.getTransactionAmount() ?: ""
                )?.run {
                    _errorState.postValue(this)
                    return true

                }
                return false
            }
            SELL_FUEL_BY_CODE_PRE_VALIDATION -> {
                // The amount is always empty here, even when a listener is set. The state is
                // computed before the error code is checked, so it is built even when the 400-119
                // case discards it.
                val errorState = errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = listener?.getTransactionType() ?: TransactionType.SELL_FUEL_BY_CODE,
                    transactionAmount = ""
                )
                when (errorType) {
                    is ErrorType.Network.Generic -> {
                        when (errorType.errorCode) {
                            "400-119" -> {
                                _errorState.postValue(
                                    ErrorState.ErrorData.Transaction.Info(ErrorInfo.InvalidCodeFuel(
                                        errorDescription = TextResource(R.string.sellFuelByFuelCode_invalidCode_error)
                                    )))
                                return true
                            }
                            else -> {
                                if (errorState.isNotNull()) {
                                    _errorState.postValue(errorState)
                                    return true
                                }
                            }
                        }
                    }
                    else -> {
                        if (errorState.isNotNull()) {
                            _errorState.postValue(errorState)
                            return true
                        }
                    }
                }
                // Reached when the handler's result fails isNotNull(), whether the error is
                // generic or of another type.
                return false
            }
            SELL_FUEL_BY_CODE_CONFIRMATION ->{

                // Unlike by-code pre-validation, this passes the listener's amount, with an empty
                // string when there is none. The 400-119 and fallback handling that follows is the
                // same.
                val errorState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = listener?.getTransactionType() ?: TransactionType.SELL_FUEL_BY_CODE,
                    transactionAmount = listener?.getTransactionAmount() ?: ""
                )
                when (errorType) {
                    is ErrorType.Network.Generic -> {
                        when (errorType.errorCode) {
                            "400-119" -> {
                                _errorState.postValue(
                                    ErrorState.ErrorData.Transaction.Info(ErrorInfo.InvalidCodeFuel(
                                        errorDescription = TextResource(R.string.sellFuelByFuelCode_invalidCode_error)
                                    )))
                                return true
                            }
                            else -> {
                                if (errorState.isNotNull()) {
                                    _errorState.postValue(errorState)
                                    return true
                                }
                            }
                        }
                    }
                    else -> {
                        if (errorState.isNotNull()) {
                            _errorState.postValue(errorState)
                            return true
                        }
                    }
                }
                return false
            }

        }

        // Only request names outside the four constants reach the base class.
        return super.processError(errorType, requestName, sessionArguments)
    }

    /**
     * Builds the fallback state from the error type and request name through the transaction
     * handler.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return errorTransactionHandler.getGenericError(errorType, requestName)
    }
    /**
     * These request names select the branches in processError. Any other name goes to the base
     * handler.
     */
    companion object {
        const val SELL_FUEL_CONFIRMATION = "sell_fuel_confirmation"
        const val SELL_FUEL_PRE_VALIDATION = "sell_fuel_pre_validation"
        const val SELL_FUEL_BY_CODE_PRE_VALIDATION = "sell_fuel_by_code_pre_validation"
        const val SELL_FUEL_BY_CODE_CONFIRMATION = "sell_fuel_by_code_confirmation"
    }

}
