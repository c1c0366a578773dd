/*
 * Maps one ErrorState to another by delegating to mapError with the held view model, returning
 * whatever mapError gives back.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.shared.errorhandler.ErrorState

internal class BusinessWithdrawalErrorStateMapper(private val model: BusinessWithdrawalViewModel) : (ErrorState) -> ErrorState {
    override fun invoke(errorState: ErrorState) = BusinessWithdrawalViewModel.mapError(model, errorState)
}
