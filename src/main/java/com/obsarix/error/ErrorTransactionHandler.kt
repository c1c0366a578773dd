package com.obsarix.error

import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.BusinessType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType

/**
 * Maps the error of a transaction step to the ErrorState shown for it. The get*ErrorInfo methods
 * return null when no state is defined for that error (the caller then falls back to its own
 * handling); getGenericError always gives one.
 */
public abstract class ErrorTransactionHandler {
  /**
   * Overrides inherit these defaults and cannot redeclare them, so callers omitting businessType
   * get REGULAR and currency null.
   */
  public abstract fun getConfirmationTransactionErrorInfo(errorType:
      ErrorType, transactionType:
      ITransactionType, transactionAmount:
      String, businessType: BusinessType =
      BusinessType.REGULAR, currency: String?
      = null): ErrorState?

  public abstract fun getGenericError(errorType: ErrorType,
      requestName: String): ErrorState

  public abstract fun getKYCTransactionErrorInfo(errorType: ErrorType,
      transactionType: ITransactionType): ErrorState?

  public abstract fun getPreValidationTransactionErrorInfo(errorType:
      ErrorType, transactionType:
      ITransactionType,
      transactionAmount: String, businessType:
      BusinessType = BusinessType.REGULAR,
      currency: String? = null): ErrorState?

  public abstract fun getVicinityAndGeolocationErrorInfo(errorType:
      ErrorType, transactionType:
      ITransactionType): ErrorState?

  public companion object {
    /** The request name of the vicinity and geolocation check of a transaction. */
    public const val VICINTY_AND_GEOLOCATION: String = "VICINTY_AND_GEOLOCATION"
  }
}
