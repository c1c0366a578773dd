/*
 * Maps failures of the add or edit vehicle request to UI error states. processError handles a
 * single case: a Network.Generic error whose errorCode equals DUPLICATED_CAR_CODE. For it,
 * processError posts a duplicated-plate state and returns true. Every other error returns false
 * and posts nothing. defaultError builds the generic add-car failure with retry off. Both states
 * switch showCustomerCareButton on through apply after construction.
 */
package com.obsarix.transactions.payfuel.errorhandler

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class UpsertVehicleErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Read only when a duplicate error is built, so registering after construction is enough.
     */
    private var listener: UpsertVehicleErrorBridge? = null

    override fun defaultError(errorType: ErrorType, requestName: String) =
        ErrorInfo.AddVehicleError(
            errorTitleMessage = TextResource(R.string.addCar_validateTransaction_failureMessage_generic_title),
            errorDescription = TextResource(R.string.addCar_validateTransaction_failureMessage_generic_description),
            errorRetryButton = false
        ).apply { showCustomerCareButton = true }.let { ErrorState.ErrorData.Transaction.Info(it) }

    fun setVehicleCarErrorHandlerListener(listener: UpsertVehicleErrorBridge) {
        this.listener = listener
    }

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean =
        if (errorType is ErrorType.Network.Generic && errorType.errorCode == DUPLICATED_CAR_CODE) {
            _errorState.postValue(buildDuplicatedPlateErrorState())
            true
        } else {
            false
        }

    /**
     * Unlike the generic error, this state allows retry. The plate goes in as the format argument
     * of the description. With no bridge, TextResource.empty is used in its place.
     */
    private fun buildDuplicatedPlateErrorState(): ErrorState.ErrorData.Transaction.Info {
        val errorInfo = ErrorInfo.AddVehicleError(
            errorTitleMessage = TextResource(R.string.addCar_validateTransaction_failureMessage_duplicated_car_title),
            errorRetryButton = true,
            errorDescription = TextResource(
                R.string.addCar_validateTransaction_failureMessage_duplicated_car_description,
                arrayOf(
                    listener?.getLicensePlate() ?: TextResource.empty
                )
            )
        ).apply { showCustomerCareButton = true }
        return ErrorState.ErrorData.Transaction.Info(errorInfo)
    }

    interface UpsertVehicleErrorBridge {

        fun getLicensePlate(): TextResource
    }

    companion object {
        /**
         * Compared as a string with errorCode, so a Generic error with any other code falls
         * through to false.
         */
        private const val DUPLICATED_CAR_CODE = "409-0"
    }
}
