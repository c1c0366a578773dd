/*
 * Turns each state of a fuel-code pre-validation result into view model updates. Loading turns the
 * spinner on. An error turns it off and sends the error to the sell-fuel error handler. Success
 * turns it off, stores the data through the injected callback and moves to the next screen.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

internal class SellFuelByCodePreValidationHandler(
    private val model: SellFuelByCodeViewModel,
    // Stores the validated data on the view model
    private val setCurrentSellFuelData: (SellFuelByCodeData) -> Unit
) {
    private fun showLoading() {
        model._showLoading.value = true
    }

    fun handle(resource: Resource<SellFuelByCodeData>) {
        resource.fold(
            onError = { error: ErrorType ->
                model._showLoading.value = false
                model.sellFuelErrorHandler.handleError(
                    error,
                    "sell_fuel_by_code_pre_validation"
                )
            },
            onSuccess = {
                model._showLoading.value = false
                setCurrentSellFuelData(it)
                model.nextScreen()
            },
            onLoading = { showLoading() }
        )
    }
}
