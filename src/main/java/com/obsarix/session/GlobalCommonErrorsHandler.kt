/*
 * Turns selected errors into a logout: an ErrorType.Sms.WrongMsisdn, or an
 * ErrorType.Network.Generic whose code is listed, is mapped to a LogoutReason. For those, the
 * stored PIN is cleared, the session is logged out and true is returned. Every other error goes to
 * the CommonErrorsHandler base unchanged.
 */
package com.obsarix.session

import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalCommonErrorsHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) :
    CommonErrorsHandler(
        sessionError,
        sessionRepository
    ) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {

        // A Generic network error with code "400-25", for example, yields LOCKED, while an
        // unlisted code or any other error type yields null.
        val logoutReason: LogoutReason? = if (errorType is ErrorType.Sms.WrongMsisdn)
            LogoutReason.INVALID_MSISDN_SMS_CHANNEL
        else if (errorType is ErrorType.Network.Generic) {
            when (errorType.errorCode) {
                // OPERATOR_PENDING_ACTIVATION is the only code here taken from a constant; it maps
                // to OPERATOR_PENDING_ACTIVE.
                OPERATOR_PENDING_ACTIVATION -> LogoutReason.OPERATOR_PENDING_ACTIVE
                "403-8" -> LogoutReason.INVALID_MSISDN
                "400-148", "400-156", "400-22" -> LogoutReason.INCORRECT_PIN
                "400-25" -> LogoutReason.LOCKED
                "400-45" -> LogoutReason.ORGANIZATION_INACTIVE
                "401-14" -> LogoutReason.MSISDN_LIMITATION
                "404-19" -> LogoutReason.OPERATOR_DOES_NOT_EXIST
                else -> null
            }
        } else {
            null
        }

        // Only errors with a mapped reason log out here and return true to mark them
        // handled; everything else goes to the base handler.
        return if (logoutReason != null) {
            // clearPin runs on a detached IO coroutine, so logout is called without waiting for it
            // and the two may finish in either order.
            GlobalScope.launch(Dispatchers.IO) {
                sessionRepository.clearPin()
            }
            sessionRepository.logout(logoutReason)
            true
        } else {
            // The result for unmapped errors is whatever the base handler returns.
            super.processError(errorType, requestName, sessionArguments)
        }
    }

    companion object {
        const val LOCATION_ERROR = "1001"
        const val OPERATOR_PENDING_ACTIVATION = "403-4"
        const val VICINTY_AND_GEOLOCATION = "VICINTY_AND_GEOLOCATION"
    }

}
