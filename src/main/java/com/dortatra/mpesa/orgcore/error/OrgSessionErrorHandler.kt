/*
 * Turns session-level network errors into an ErrorState by overriding handleError from
 * SessionErrorHandler. Generic network errors are matched on their string code. Most matches log
 * the user out with a specific LogoutReason and then return an ErrorScreen, while a few only
 * return a state. requestName and sessionArguments are accepted but not read here. An unmatched
 * type, an unmatched code or a null code returns null.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrgSessionErrorHandler(
    private val sessionRepository: AbstractSessionRepository
) : SessionErrorHandler() {

    override fun handleError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): ErrorState? = when (errorType) {
        is ErrorType.Network.Generic -> {
            errorType.errorCode?.run {
                when (this) {
                    "403-4" -> {
                        // Don't log out.
                        ErrorState.ErrorScreen(ErrorType.AccountError.PendingActivation)
                    }
                    "400-25" -> {
                        // clearPin is launched on GlobalScope with no dispatcher argument and is
                        // not awaited, so the logout and the returned screen go ahead before it
                        // completes.
                        GlobalScope.launch {
                            sessionRepository.clearPin()
                        }
                        sessionRepository.logoutOnUiThread(LogoutReason.LOCKED)
                        ErrorState.ErrorScreen(ErrorType.AccountError.AccountLocked)
                    }
                    "403-5" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.SUSPEND)
                        ErrorState.ErrorScreen(ErrorType.AccountError.AccountSuspended())
                    }
                    "400-13" -> {
                        // This branch calls logout, unlike the other branches, which call
                        // logoutOnUiThread.
                        sessionRepository.logout(LogoutReason.FROZEN)
                        ErrorState.ErrorScreen(ErrorType.AccountError.AccountFrozen())
                    }
                    "500-18" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.UNEXPECTED_ERROR)
                        ErrorState.ErrorScreen(ErrorType.AccountError.UnexpectedError)
                    }
                    "403-1" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.USER_SEGMENT_NOT_SUPPORTED)
                        ErrorState.ErrorScreen(ErrorType.AccountError.UnexpectedError)
                    }
                    "403-41" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.USER_SEGMENT_NOT_SUPPORTED)
                        ErrorState.ErrorScreen(ErrorType.AccountError.UnexpectedError)
                    }
                    "403-42" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
                        ErrorState.ErrorScreen(ErrorType.AppVersionOutdated)
                    }
                    "403-10" -> {
                        sessionRepository.logoutOnUiThread(LogoutReason.NOT_WHITELISTED)
                        ErrorState.ErrorScreen(ErrorType.AccountError.NotWhiteListed)
                    }
                    "401-8" -> {
                        // The repository is told that the identity was not validated, and only
                        // then is the logout requested.
                        sessionRepository.onAccountIdentityNotValidated()
                        sessionRepository.logoutOnUiThread(LogoutReason.ACCOUNT_IDENTITY_NOT_VALIDATED)
                        ErrorState.ErrorScreen(ErrorType.AccountIdentityNotValidated)
                    }
                    "400-22" -> {
                        // A wrong PIN keeps the session, with no logout. Instead of a full screen
                        // it returns transaction info data that carries the wrong-PIN text and no
                        // title.
                        ErrorState.ErrorData.Transaction.Info(
                            ErrorInfo.WrongPin(
                                errorTitle = null, errorDescription = TextResource(R.string.common_wrongPin)
                            )
                        )
                    }
                    else -> null
                }
            }
        }
        is ErrorType.OverdrawInactiveAccount -> {
            // This error is handled without a logout, by returning the same error type as the
            // screen to show.
            ErrorState.ErrorScreen(ErrorType.OverdrawInactiveAccount)
        }
        is ErrorType.Network.SslCertificate -> {
            // Here an SSL certificate error always logs out, with no expiry check like the one in
            // the common errors helper.
            sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
            ErrorState.ErrorScreen(ErrorType.AppVersionOutdated)
        }
        else -> null
    }
}
