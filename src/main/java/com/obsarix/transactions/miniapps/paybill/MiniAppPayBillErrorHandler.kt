/*
 * Turns failures of the pay-bill verification and confirmation requests into error states and
 * publishes them through the inherited _errorState. The transaction amount for those states comes
 * from a listener registered with setListener. processError returns true only when one of the two
 * request names matched, and false for every other name.
 */
package com.obsarix.transactions.miniapps.paybill

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class MiniAppPayBillErrorHandler(
  sessionError: SessionErrorHandler,
  private val transactionErrorHandler: ErrorTransactionHandler,
  sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {
  /**
   * Stays null until setListener is called, and in that case an empty amount is passed to the
   * transaction error handler.
   */
  private var payBillListener: MiniAppPayBillErrorHandler.IPayBillErrorHandlerListener? = null

  public fun setListener(listener: MiniAppPayBillErrorHandler.IPayBillErrorHandlerListener) {
    this.payBillListener = listener
  }

  override fun processError(
    errorType: ErrorType,
    requestName: String,
    sessionArguments: SessionArguments,
  ): Boolean {
    var error: ErrorState? = null
    // Names are compared with the companion constants, so any other request leaves error null.
    if (requestName == PAY_BILL_VERIFICATION) {
      error =
          transactionErrorHandler.getPreValidationTransactionErrorInfo(
              errorType,
              TransactionType.PAY_BILL,
              payBillListener?.getTransactionAmount() ?: "")
    } else if (requestName == PAY_BILL_CONFIRMATION) {
      error =
          transactionErrorHandler.getConfirmationTransactionErrorInfo(
              errorType,
              TransactionType.PAY_BILL,
              payBillListener?.getTransactionAmount() ?: "")
    }
    // Writes only when an error was built, so a false return leaves the published state untouched.
    error?.also { _errorState.value = it }
    return error != null
  }

  override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
    return transactionErrorHandler.getGenericError(errorType, requestName)
  }

  public companion object {
    public const val PAY_BILL_VERIFICATION: String = "pay_bill_verification"

    public const val PAY_BILL_CONFIRMATION: String = "pay_bill_confirmation"
  }

  public interface IPayBillErrorHandlerListener {
    /**
     * A null result is replaced by an empty string before use.
     */
    public fun getTransactionAmount(): String?
  }
}
