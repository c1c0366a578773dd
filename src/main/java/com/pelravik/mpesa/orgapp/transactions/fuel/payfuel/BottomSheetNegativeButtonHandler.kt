/*
 * Exposes the view model's negative-button handler as a plain no-argument function.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

internal class BottomSheetNegativeButtonHandler(
    private val viewModel: OrgPayFuelListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetNegativeButtonClicked()
    }
}
