/*
 * Turns failed business withdrawal requests into error states for the UI. processError branches on
 * the request name (KYC, verification or confirmation), asks ErrorTransactionHandler for a
 * matching ErrorState and posts it to the inherited _errorState LiveData, returning true only when
 * something was posted. The amount shown in error messages comes from a callback registered
 * through getTransactionAmount, which needs to be set before errors arrive. defaultError supplies
 * a fallback ErrorState chosen by request name.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

public class BusinessWithdrawalErrorHandler(
  sessionError: SessionErrorHandler,
  private final val errorTransactionHandler: ErrorTransactionHandler,
  sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {
  /**
   * Invoked at the moment each error is processed, so messages use the amount current at that
   * time; while it is null, an empty string is passed instead.
   */
  private var transactionAmountProvider: (() -> String)? = null

  /**
   * Only stores the amount callback for later error lookups; nothing is computed here.
   */
  public fun getTransactionAmount(transactionAmount: () -> String) {
    this.transactionAmountProvider = transactionAmount
  }

  public override fun processError(
    errorType: ErrorType,
    requestName: String,
    sessionArguments: SessionArguments,
  ): Boolean {
    when (requestName) {
      BUSINESS_KYC -> {
        val errorState: ErrorState? = errorTransactionHandler.getKYCTransactionErrorInfo(errorType, TransactionType.BUSINESS_WITHDRAWAL)
        if (errorState != null) {
          this._errorState.postValue(errorState)
          return true
        }
      }
      BUSINESS_WITHDRAWAL_VERIFICATION -> {
        var errorState: ErrorState? = errorTransactionHandler.getPreValidationTransactionErrorInfo(errorType, TransactionType.BUSINESS_WITHDRAWAL, this.transactionAmountProvider?.invoke() ?: "")
        if (errorState != null) {
          (this)._errorState.postValue(errorState)
          return true
        }
        // When the handler has no mapping, these three SIM and till errors still get a full error
        // screen instead of falling through to false.
        if (errorType == ErrorType.MissingSimCard || errorType == ErrorType.NotLocalNetworkSimCard || errorType == ErrorType.TillNumberError) {
          errorState = ErrorState.ErrorScreen(errorType)
          (this)._errorState.postValue(errorState)
          return true
        }
      }
      BUSINESS_WITHDRAWAL_CONFIRMATION -> {
        val errorState: ErrorState? = errorTransactionHandler.getConfirmationTransactionErrorInfo(errorType, TransactionType.BUSINESS_WITHDRAWAL, this.transactionAmountProvider?.invoke() ?: "")
        if (errorState != null) {
          this._errorState.postValue(errorState)
          return true
        }
      }
      else -> {}
    }
    // Reached for unknown request names and for errors that no branch mapped; nothing is posted in
    // that case.
    return false
  }

  /**
   * Only the confirmation request keeps the parent class's default; every other request name,
   * including unknown ones, gets the handler's generic error.
   */
  public override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
      when (requestName) {
    BUSINESS_WITHDRAWAL_CONFIRMATION -> super.defaultError(errorType, requestName)
    else -> errorTransactionHandler.getGenericError(errorType, requestName)
  }

  public companion object {
    public const val BUSINESS_WITHDRAWAL_CONFIRMATION: String = "business_withdrawal_confirmation"

    public const val BUSINESS_WITHDRAWAL_VERIFICATION: String = "business_withdrawal_verification"

    public const val BUSINESS_KYC: String = "business_kyc"

    public const val NO_AMOUNT_TRANSACTION: String = ""
  }
}
