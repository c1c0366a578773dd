/*
 * Adapts lambda$isValid$7 to a (String) -> Boolean check of one value.
 */
package com.obsarix.transactions.payfuel.model

class UpsertVehicleViewModelLambda6 : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return UpsertVehicleViewModel.`lambda$isValid$7`(value)
    }
}
