/*
 * Applies a sell-fuel pre-validation result to the view model. An error goes to the model's error
 * callback. Success stores the customer name and validation id, hides loading and enables
 * confirmation. The pending state shows loading and disables confirmation. Both non-error paths
 * call setConfirmInfo before setting confirmActionStatus.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import com.obsarix.shared.extensions.isNotNullOrBlank
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelResponseData
import com.dortatra.mpesa.commons.Resource

internal class SellFuelPreValidationHandler(private val model: SellFuelByUssdPushViewModel) {

    fun handle(data: Resource<SellFuelResponseData>) {
        // Arguments: error, success, then the not-yet-completed state
        data.fold(
                model::onPreValidationError,
                {
                    // A null or blank display name is stored as an empty string, so customerName
                    // is never set to null here.
                    model.currentSellFuelData.customerName = it.customerDisplayName.takeIf(String?::isNotNullOrBlank) ?: ""
                    model.currentSellFuelData.validationId = it.validationId
                    model._showLoading.value = false
                    model.setConfirmInfo()
                    model.confirmActionStatus.value = true
                },
                { showPreValidationLoading() }
        )
    }

    private fun showPreValidationLoading() {
        model._showLoading.value = true
        model.setConfirmInfo()
        model.confirmActionStatus.value = false
    }
}
