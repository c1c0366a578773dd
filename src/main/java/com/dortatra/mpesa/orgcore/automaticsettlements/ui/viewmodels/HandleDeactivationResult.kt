/*
 * Dispatches a deactivation result to the two handler classes, which take no previous settings,
 * plus an inline loading callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import com.dortatra.mpesa.commons.Resource

internal suspend fun AutomaticSettlementViewModel.handleDeactivationResult(result: Resource<Boolean>) {
    result.fold(DeactivationErrorHandler(this), DeactivationSuccessHandler(this),
        object : (Boolean) -> Unit {
            override fun invoke(shouldLoad: Boolean) { showLoading() } })
}
