/*
 * Turns a few network errors into a logout plus a full error screen, and returns null for
 * everything else so the caller can use its own handling. handleError first branches on the error
 * type. For generic network errors it then branches on the string error code. Each handled branch
 * calls logoutOnUiThread on the session repository before it builds the ErrorState. The
 * certificate cases ask the configuration repository whether they are handled here at all.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.LogoutReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrgCommonErrorsHelper(
    private val sessionRepository: AbstractSessionRepository,
    private val configurationRepository: ConfigurationRepository
) : ICommonErrorsHelper {

    /**
     * Handles specific events triggered by an error.
     * Returns the resulting state, or null when the error is not handled here.
     */
    override fun handleError(errorType: ErrorType): ErrorState? {
        return when (errorType) {
            is ErrorType.Network.Generic -> {
                // If errorCode is null, the safe call skips run and the whole branch yields null.
                // A code that is not listed also yields null through the else branch.
                errorType.errorCode?.run {
                    when (this) {
                        "403-42" -> {
                            sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
                            ErrorState.ErrorScreen(ErrorType.AppVersionOutdated)
                        }
                        "601" -> {
                            // Code "601" and the SslCertificate branch below follow the same rule.
                            // Only when validateCertificateExpirationDate returns true is the user
                            // logged out and shown the outdated-version screen. Otherwise null
                            // leaves the error unhandled here.
                            if (configurationRepository.validateCertificateExpirationDate()) {
                                sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
                                ErrorState.ErrorScreen(ErrorType.AppVersionOutdated)
                            } else {
                                null
                            }
                        }
                        "403-70" -> {
                            // clearPin runs in a coroutine on the IO dispatcher that is not
                            // awaited, so the logout and the returned screen below do not wait for
                            // it to finish.
                            GlobalScope.launch(Dispatchers.IO) {
                                sessionRepository.clearPin()
                            }
                            sessionRepository.logoutOnUiThread(LogoutReason.ACCESS_FORBIDDEN)
                            ErrorState.ErrorScreen(
                                ErrorType.AccountError.AccessForbidden
                            )
                        }
                        "403-69" -> {
                            sessionRepository.logoutOnUiThread(LogoutReason.MALICIOUS_USER_REQUEST)
                            ErrorState.ErrorScreen(ErrorType.AccountError.MaliciousUserRequest)
                        }
                        "500-18" -> {
                            sessionRepository.logoutOnUiThread(LogoutReason.UNEXPECTED_ERROR)
                            ErrorState.ErrorScreen(ErrorType.AccountError.UnexpectedError)
                        }
                        else -> null
                    }
                }
            }
            is ErrorType.Network.SslCertificate -> {
                if (configurationRepository.validateCertificateExpirationDate()) {
                    sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
                    ErrorState.ErrorScreen(ErrorType.AppVersionOutdated)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }
}
