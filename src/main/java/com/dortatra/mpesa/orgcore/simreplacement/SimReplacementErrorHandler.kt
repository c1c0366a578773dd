/*
 * A CommonErrorsHandler whose processError deals only with the two SIM replacement request names.
 * Validation errors map through the transaction error handler's pre-validation info, and
 * confirmation errors through its confirmation info. Both use the SIM_REPLACEMENT type and an
 * empty last argument. When the name matches and a state comes back, that state is posted and true
 * is returned. Otherwise false reports that the error was not handled here.
 */
package com.dortatra.mpesa.orgcore.simreplacement

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * Maps the failures of the SIM replacement requests (the check of the till number, the
 * confirmation) to the error states the screens show; other requests get the common handling.
 */
class SimReplacementErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
    private val errorTransactionHandler: ErrorTransactionHandler,
    private val configurationRepository: OrgConfigurationRepository<*>,
) : CommonErrorsHandler(sessionError, sessionRepository) {

    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        val errorState = when (requestName) {
            SIM_REPLACEMENT_VALIDATION -> errorTransactionHandler.getPreValidationTransactionErrorInfo(
                errorType,
                TransactionType.SIM_REPLACEMENT,
                ""
            )
            SIM_REPLACEMENT_CONFIRMATION -> errorTransactionHandler.getConfirmationTransactionErrorInfo(
                errorType,
                TransactionType.SIM_REPLACEMENT,
                ""
            )
            else -> null
        } ?: return false
        // Uses postValue, so it may run off the main thread; observers see only the latest posted
        // state.
        _errorState.postValue(errorState)
        return true
    }

    /** The confirmation keeps the common default; the check of the till number gets the transaction's generic error. */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
        if (requestName == SIM_REPLACEMENT_CONFIRMATION) {
            super.defaultError(errorType, requestName)
        } else {
            // Every request name other than the confirmation, the validation included, gets the
            // transaction's generic error for that name.
            errorTransactionHandler.getGenericError(errorType, requestName)
        }

    companion object {
        /**
         * The names passed to handleError; they must match the ones processError and defaultError
         * compare against.
         */
        const val SIM_REPLACEMENT_VALIDATION = "sim_replacement_validation"
        const val SIM_REPLACEMENT_CONFIRMATION = "sim_replacement_confirmation"
    }
}
