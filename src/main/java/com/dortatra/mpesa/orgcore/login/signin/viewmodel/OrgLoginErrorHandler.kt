/*
 * Turns login and change-PIN failures into error states for the organisation sign-in screens, on
 * top of a shared login error handler. Login errors either go to the inherited network handling or
 * post a no-connection notice. Change-PIN errors with known codes post their own state, and
 * anything else goes to the parent. The returned Boolean is true when this class or the parent
 * took care of the error.
 */
package com.dortatra.mpesa.orgcore.login.signin.viewmodel

import com.obsarix.commons.TextResource
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.AdditionalFields
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

open class OrgLoginErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: OrgSessionRepository
) : LoginErrorHandler(sessionError, sessionRepository) {

	companion object {
		const val PIN_NOT_ALLOWED = "400-79"
		const val USER_SEGMENT_NOT_SUPPORTED = "403-41"
	}

	/**
	 * Only the two network error types are handled here, and every other type returns false so the
	 * caller keeps it.
	 */
	override fun processLoginError(errorType: ErrorType, requestName: String): Boolean {
        return when (errorType) {
            is ErrorType.Network.Generic -> {
                // The second parameter keeps its default value
                handleNetworkError(
                    errorCode = errorType.errorCode,
                    additionalFields = errorType.additionalFields,
                    requestName = requestName
                )
            }
            is ErrorType.Network.NoConnection -> {
                // A lost connection skips the code mapping and shows the PIN pad's no-network text
                // inside the screen.
                _errorState.postValue(
                    ErrorState.ErrorData.InScreenInfo.NoConnection(
                        infoMessageText = TextResource(R.string.pinPad_pinLabelNoNetworkError)
                    )
                )
                true
            }
            else -> {
                false
            }
        }
    }

	override fun processChangePinError(errorType: ErrorType, requestName: String) =
		when (errorType) {
			is ErrorType.Network.Generic -> {
				// Only three codes are handled locally. For example, "400-79" posts PinNotAllowed
				// and returns true, while "400-1" falls through to the parent.
				when (errorType.errorCode) {
					PIN_NOT_ALLOWED -> {
						_errorState.postValue(
							ErrorState.ErrorData.InScreenInfo.PinNotAllowed(TextResource(R.string.changePin_pinNotAllowed))
						)
						true
					}
					"400-122" -> {
						_errorState.postValue(
							ErrorState.ErrorData.InScreenInfo.PinAlreadyUsed(TextResource(R.string.changePin_pinAlreadyUsed))
						)
						true
					}
					"403-8" -> {
						_errorState.postValue(
							ErrorState.ErrorScreen(
								errorType = ErrorType.AccountError.InvalidMsisdn
							)
						)
						true
					}
					else -> {
						super.processChangePinError(errorType, requestName)
					}
				}
			}
			else -> super.processChangePinError(errorType, requestName)
		}

	override fun getGenericNetworkErrorMessage(
		errorCode: String?,
		applyLoggedMessages: Boolean,
		additionalFields: AdditionalFields?,
		requestName: String
	): ErrorState? = when (errorCode) {
		"403-1", USER_SEGMENT_NOT_SUPPORTED -> {
			ErrorState.ErrorData.InScreenInfo.UserSegmentNotSupported(
				infoMessageText = TextResource(R.string.validateBusinessID_error_productsNotSupported)
			)
		}
		"400-45" -> ErrorState.ErrorScreen(ErrorType.AccountError.AccountInactive)
		"404-19" -> ErrorState.ErrorData.InScreenInfo.OperatorDoesNotExist(
			TextResource(R.string.operator_status_invalidOperator)
		)
		else -> super.getGenericNetworkErrorMessage(errorCode, applyLoggedMessages, additionalFields, requestName)
	}
}
