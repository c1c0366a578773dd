/*
 * Exposes UpsertVehicleViewModel's static lambda$registrationValidator$0 as a no-argument function
 * returning a generic validator.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.shared.validators.GenericValidator

class UpsertVehicleViewModelLambda0 : () -> GenericValidator<*, *> {
    override fun invoke(): GenericValidator<*, *> {
        return UpsertVehicleViewModel.`lambda$registrationValidator$0`()
    }
}
