/*
 * Routes an activation result to the view model's error, success or loading handling, carrying the
 * previous settings along.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay

suspend fun AutomaticSettlementViewModel.handleActivationResult(result: Resource<Boolean>, oldSortCode: String,
                                                                oldSchedule: AutomaticSettlementScheduleFrequency,
                                                                oldDay: AutomaticSettlementWeekDay) {
    // The previous sort code, schedule and day go to both outcome handlers; the third callback
    // ignores its flag and always shows loading.
    result.fold({ onActivationError(it, oldSortCode, oldSchedule, oldDay) },
        { onActivationSuccess(it,  oldSortCode, oldSchedule, oldDay) },
        object : (Boolean) -> Unit { override fun invoke(shouldLoad: Boolean) { showLoading() } })
}
