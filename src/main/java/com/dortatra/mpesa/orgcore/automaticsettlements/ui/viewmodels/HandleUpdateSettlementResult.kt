/*
 * Routes a settlement update result the same way as activation, passing the previous sort code,
 * schedule and day onward.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay

suspend fun AutomaticSettlementViewModel.handleUpdateSettlementResult(result: Resource<Boolean>, oldSortCode: String, oldSchedule: AutomaticSettlementScheduleFrequency, oldDay: AutomaticSettlementWeekDay) {
    // The loading callback discards shouldLoad and calls showLoading whatever value arrives.
    result.fold({ onUpdateError(it, oldSortCode, oldSchedule, oldDay) },
        { onUpdateSuccess(it, oldSortCode, oldSchedule, oldDay) }, object: (Boolean) -> Unit { override fun invoke(shouldLoad: Boolean) { showLoading() } })
}
