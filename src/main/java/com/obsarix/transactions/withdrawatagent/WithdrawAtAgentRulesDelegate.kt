/*
 * Gives the withdraw-at-agent input validator an open hook for extra rules; the base version adds
 * none, so subclasses override addAdditionalValidatorRules to extend validation.
 */
package com.obsarix.transactions.withdrawatagent

import androidx.lifecycle.LiveData

import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.TransactionScreen

open class WithdrawAtAgentRulesDelegate {
    open fun addAdditionalValidatorRules(
        inputValidator: GenericValidator<String, InputState>,
        transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
    ) {
        // No additional validator rules by default
    }
}
