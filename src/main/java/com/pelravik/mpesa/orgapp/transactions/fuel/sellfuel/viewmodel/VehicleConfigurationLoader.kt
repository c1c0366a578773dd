/*
 * Exposes the view model's vehicle configuration repository lookup as a suspending call.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

internal class VehicleConfigurationLoader(private val model: SellFuelViewModel) {

    suspend fun loadConfiguration() = model.vehicleConfigurationRepository.getConfiguration()
}
