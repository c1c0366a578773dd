package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

/**
 * Supplies whether the form can be submitted, as decided by the view model.
 */
internal class SubmitEnabledProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> Boolean {
    /**
     * Asks the view model on every call, so the result follows its current form state.
     */
    override fun invoke(): Boolean = viewModel.canSubmit()
}
