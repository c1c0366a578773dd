/*
 * Turns errors from the sell-package flow into error states. processError handles only generic
 * network errors: it asks the transaction error handler for confirmation-error info tied to the
 * SELL_PACKAGES transaction type, posts any result to _errorState and returns true. It returns
 * false in every other case. defaultError builds a transaction info error whose description embeds
 * the support number from configuration.
 */
package com.pelravik.mpesa.orgapp.sellpackage.errorhandler

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class SellPackageErrorHandler(
  sessionError: SessionErrorHandler,
  sessionRepository: AbstractSessionRepository,
  private val errorTransactionHandler: ErrorTransactionHandler,
  private val configurationRepository: ConfigurationRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
  override fun processError(
    errorType: ErrorType,
    requestName: String,
    sessionArguments: SessionArguments
  ): Boolean {
    return if (errorType is ErrorType.Network.Generic) {

      val errorStateMayBe =
        errorTransactionHandler.getConfirmationTransactionErrorInfo(
          errorType,
          EtOrgTransactionType.SELL_PACKAGES,
          transactionAmount = ""
        )
      // A null result means no error info was found for this error, and the false return reports
      // it as not handled here.
      if (errorStateMayBe != null) {
        _errorState.postValue(errorStateMayBe)
        true
      } else false
    } else false
  }

  /**
   * The title is left null and a close button is enabled; the description nests a TextResource
   * holding the support number as the argument to the general error string.
   */
  override fun defaultError(
    errorType: ErrorType,
    requestName: String
  ): ErrorState.ErrorData.Transaction.Info =
    ErrorState.ErrorData.Transaction.Info(
      error =
      ErrorInfo.Info(
        errorTitle = null,
        errorDescription = TextResource(
          R.string.generalError_description,
          TextResource(configurationRepository.getSupportNumber())
        ),
        errorCloseButton = true,
      )
    )
}
