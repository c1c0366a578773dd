/*
 * Posts true to the view model's loading state; it never posts false.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

internal fun AutomaticSettlementViewModel.showLoading() {
    _showLoading.postValue(true)
}
