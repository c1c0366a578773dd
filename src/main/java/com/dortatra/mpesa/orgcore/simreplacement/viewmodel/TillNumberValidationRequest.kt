/*
 * Checks the entered till number. It asks the repository for a validation flow keyed by the number
 * in the TILL_NUMBER field, then feeds every emission to a TillValidationCollector bound to this
 * view model.
 */
package com.dortatra.mpesa.orgcore.simreplacement.viewmodel

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.simreplacement.model.SimReplacementValidationData
import kotlinx.coroutines.flow.Flow

internal suspend fun SimReplacementViewModel.requestTillNumberValidation() {
    val flow: Flow<Resource<SimReplacementValidationData>>
    flow = simReplacementRepository.requestSimReplacementValidation(
        getNumber(EnterNumberFragment.NumberType.TILL_NUMBER)
    )

    val collector: TillValidationCollector
    collector = TillValidationCollector(this)

    // collect suspends until the flow completes, so the caller resumes only after all emissions
    // have been handled.
    flow.collect(collector)
}
