/*
 * Holds an UpsertVehicleViewModel and returns its category list via lambda$categoryList$4.
 */
package com.obsarix.transactions.payfuel.model

class UpsertVehicleViewModelLambda4(val viewModel: UpsertVehicleViewModel) : () -> List<*> {
    override fun invoke(): List<*> {
        return UpsertVehicleViewModel.`lambda$categoryList$4`(viewModel)
    }
}
