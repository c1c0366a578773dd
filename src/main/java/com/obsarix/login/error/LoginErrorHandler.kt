/*
 * Routes failures of login-related requests to per-request handlers and turns known error codes
 * into ErrorState values. processError picks a handler by request name; subclasses must handle
 * login and may handle PIN change or forgotten PIN. getGenericNetworkErrorMessage maps codes using
 * texts from genericErrorText, and handleNetworkError posts any match to the inherited error
 * state.
 */
package com.obsarix.login.error

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.AdditionalFields
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.ErrorType.AccountError
import com.dortatra.mpesa.commons.session.SessionArguments

abstract class LoginErrorHandler(sessionError: SessionErrorHandler, sessionRepository: AbstractSessionRepository) : CommonErrorsHandler(sessionError, sessionRepository) {
  /**
   * Returning false means the error was not handled here; "signIn" and "login" share one handler,
   * and any other name is declined.
   */
  override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean = when (requestName) {
    "signIn", "login" -> processLoginError(errorType, requestName)
    "changePin" -> processChangePinError(errorType, requestName)
    "forgotPin" -> processForgotPinError(errorType, requestName)
    else -> false
  }

  protected abstract fun processLoginError(errorType: ErrorType, requestName: String): Boolean

  protected open fun processForgotPinError(errorType: ErrorType, requestName: String): Boolean = false

  open fun processChangePinError(errorType: ErrorType, requestName: String): Boolean = false

  /**
   * Returns true only when the code maps to an ErrorState, which is then posted; unmapped or null
   * codes post nothing and give false.
   */
  protected fun handleNetworkError(errorCode: String?, applyLoggedMessages: Boolean = false, additionalFields: AdditionalFields?, requestName: String): Boolean =
    getGenericNetworkErrorMessage(errorCode, applyLoggedMessages, additionalFields, requestName)
        ?.let {
          _errorState.postValue(it)
          true
        }
        ?: false

  open fun getGenericNetworkErrorMessage(
      errorCode: String?,
      applyLoggedMessages: Boolean,
      additionalFields: AdditionalFields?,
      requestName: String
  ): ErrorState? {
    val errorText = genericErrorText(applyLoggedMessages)
    // Example: code "400-22" with applyLoggedMessages true gives WrongPin holding common_wrongPin,
    // and with false it holds pinPad_pinLabelValidationErrorText.
    return when (errorCode) {
      "400-156", "400-22" -> ErrorState.ErrorData.InScreenInfo.WrongPin(TextResource(errorText.genericError))
      "400-25" -> ErrorState.ErrorScreen(AccountError.AccountLocked)
      "401-14" -> ErrorState.ErrorScreen(AccountError.MsisdnLimitation)
      "403-8" -> ErrorState.ErrorScreen(AccountError.InvalidMsisdn)
      "403-9" -> ErrorState.ErrorData.InScreenInfo.RoleNotSupported(errorText.roleNotSupported?.let { TextResource(it) } ?: TextResource.empty)
      else -> null
    }
  }

  /**
   * An override may return a null roleNotSupported, which the "403-9" case turns into
   * TextResource.empty.
   */
  open fun genericErrorText(applyLoggedMessages: Boolean): LoginErrorText = LoginErrorText(
      genericError = if (applyLoggedMessages) R.string.common_wrongPin else R.string.pinPad_pinLabelValidationErrorText,
      roleNotSupported = R.string.pinPad_pinLabelRoleNotSupported
  )

  companion object {
    // These hold the same request names that processError matches.
    const val SIGN_IN = "signIn"
    const val LOGIN = "login"
    const val CHANGE_PIN = "changePin"
    const val FORGOT_PIN = "forgotPin"
  }
}
