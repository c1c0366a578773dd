/*
 * Defines a closed set of mini-app API errors, each pairing its own numeric code with a readable
 * message. Extending PinAuthenticationFailReason lets them stand wherever that type is expected,
 * and @Parcelize lets instances travel through Android Bundles and Intents.
 */
package com.obsarix.miniapps.errors

import android.os.Parcelable
import com.obsarix.shared.pin.PinAuthenticationFailReason
import kotlinx.parcelize.Parcelize

/**
 * Code and message are fixed per subtype. Objects are singletons with constant text, while data
 * classes build the text from their fields, e.g. UnableToParseArguments("x") gives code 2 with
 * "Unable to parse arguments: x".
 */
sealed class MiniAppAPIError(val code: Int, val errorMessage: String) :
  PinAuthenticationFailReason(),
  Parcelable {
  @Parcelize
  data class UnableToParseArguments(val parseError: String) :
    MiniAppAPIError(2, "Unable to parse arguments: $parseError")

  @Parcelize
  object UnableToObtainPin : MiniAppAPIError(3, "Unable to obtain pin")

  @Parcelize
  data class UnsupportedCurrencyCode(val currencyCode: String, val supportedCurrencyCode: String) :
    MiniAppAPIError(
      4,
      "Unsupported currency code: $currencyCode. Currently only $supportedCurrencyCode is supported"
    )

  @Parcelize
  object UnableToCheckUserIdentity : MiniAppAPIError(7, "Identity Validation Error")

  @Parcelize
  object NoScopesReceived : MiniAppAPIError(10, "Received empty list of scopes")

  @Parcelize
  object MpesaNotActive : MiniAppAPIError(11, "M-Pesa inactive")

  @Parcelize
  object UnsupportedFlow : MiniAppAPIError(12, "Unsupported flow")

  @Parcelize
  object NoScopesAllowed : MiniAppAPIError(103, "Scopes not allowed")

  @Parcelize
  object PreValidationFailed : MiniAppAPIError(101, "PreValidation failed")

  @Parcelize
  object OperationFailed : MiniAppAPIError(102, "Operation failed")

  @Parcelize
  object FlowNotAllowed : MiniAppAPIError(9, "Flow not allowed for the current operator")

  @Parcelize
  object CanceledByUser : MiniAppAPIError(201, "Canceled by user")
}
