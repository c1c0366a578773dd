/*
 * Holds an UpsertVehicleViewModel and, on each invoke, passes it to lambda$registrationData$1 to
 * build the custom input data.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.transactions.ui.custominput.CustomInputFragment

class UpsertVehicleViewModelLambda1(val viewModel: UpsertVehicleViewModel) : () -> CustomInputFragment.CustomInputData {
    override fun invoke(): CustomInputFragment.CustomInputData {
        return UpsertVehicleViewModel.`lambda$registrationData$1`(viewModel)
    }
}
