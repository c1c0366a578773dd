/*
 * Holds an UpsertVehicleViewModel and builds the add-vehicle form from it through
 * lambda$addVehicleForm$2.
 */
package com.obsarix.transactions.payfuel.model

class UpsertVehicleViewModelLambda2(val viewModel: UpsertVehicleViewModel) : () -> AddVehicleScreen.AddVehicleForm {
    override fun invoke(): AddVehicleScreen.AddVehicleForm {
        return UpsertVehicleViewModel.`lambda$addVehicleForm$2`(viewModel)
    }
}
