/*
 * Turns failures of the business-registration request into screen-ready error states. A generic
 * network error for that request is matched on its error code and posted to the inherited error
 * state, and any unmatched code falls back to a server-side error. Other errors are not handled
 * here, which is signalled by a false return. The default error state is delegated to the
 * transaction error handler.
 */
package com.pelravik.mpesa.orgapp.registerbusiness

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class RegisterBusinessErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        var result = false
        // Both checks must hold: a different request name, or any error type other than
        // ErrorType.Network.Generic, skips posting and returns false.
        if (requestName == REGISTER_BUSINESS && errorType is ErrorType.Network.Generic) {
            // For example, errorCode "400-62" posts PendingAccountCreation with the orange pending
            // illustration, while an unlisted code such as "500-1" reaches the else branch and
            // posts ServerErrorSide. MPesaErrorSide and ServerErrorSide are built without the
            // fourth string-resource argument that the other three receive.
            _errorState.postValue(
                when (errorType.errorCode) {
                    "400-112" ->
                        ErrorState.ErrorData.RegisterBusiness.MaxAccountsLimitReached(
                            TextResource(R.string.registerBusiness_errorFailedCreatingAccount_title),
                            TextResource(R.string.registerBusiness_errorFailedCreatingAccount_accountLimitReachedDescription),
                            R.drawable.ic_illustrations_id_warning,
                            R.string.addFavorite_done
                        )
                    "500-5" -> ErrorState.ErrorData.RegisterBusiness.MPesaErrorSide(
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_title),
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_mpesaErrorSideDescription),
                        R.drawable.ic_illustrations_id_warning
                    )
                    "400-62" -> ErrorState.ErrorData.RegisterBusiness.PendingAccountCreation(
                        TextResource(R.string.registerBusiness_errorPendingAccountCreation_title),
                        TextResource(R.string.registerBusiness_errorPendingAccountCreation_description),
                        R.drawable.ic_illustrations_id_warning_pending_orange,
                        R.string.addFavorite_done
                    )
                    "500-24" -> ErrorState.ErrorData.RegisterBusiness.NotRegisteredOnMPesa(
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_title),
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_notRegisteredInMpesaDescription),
                        R.drawable.ic_illustrations_id_warning,
                        R.string.addFavorite_done
                    )
                    else -> ErrorState.ErrorData.RegisterBusiness.ServerErrorSide(
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_title),
                        TextResource(R.string.registerBusiness_errorFailedCreatingAccount_serverErrorSideDescription),
                        R.drawable.ic_illustrations_id_warning
                    )
                }
            )
            // True tells the caller that this handler has already posted the state for this error.
            result = true
        }
        return result
    }

    /**
     * Builds nothing itself: it returns whatever the transaction handler gives for this error type
     * and request name, without the request-name check that processError applies.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
        errorTransactionHandler.getGenericError(errorType, requestName)

    companion object {
        const val REGISTER_BUSINESS = "register_business"
    }
}
