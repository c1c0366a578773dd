/*
 * Holds an UpsertVehicleViewModel and returns its fuel list via lambda$fuelList$3.
 */
package com.obsarix.transactions.payfuel.model

class UpsertVehicleViewModelLambda3(val viewModel: UpsertVehicleViewModel) : () -> List<*> {
    override fun invoke(): List<*> {
        return UpsertVehicleViewModel.`lambda$fuelList$3`(viewModel)
    }
}
