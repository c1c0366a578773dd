/*
 * Holds an UpsertVehicleViewModel and returns its pay-by list via lambda$payByList$6.
 */
package com.obsarix.transactions.payfuel.model

class UpsertVehicleViewModelLambda5(val viewModel: UpsertVehicleViewModel) : () -> List<*> {
    override fun invoke(): List<*> {
        return UpsertVehicleViewModel.`lambda$payByList$6`(viewModel)
    }
}
