package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

/** Forwards a tap on the bottom sheet's negative button to the view model. */
internal class NegativeButtonClickAction(
    private val viewModel: OrgPayFuelListViewModel
) : () -> Unit {
    /**
     * Takes no arguments, so it fits any () -> Unit button callback.
     */
    override fun invoke() {
        viewModel.onBottomSheetNegativeButtonClicked()
    }
}
