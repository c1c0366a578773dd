/*
 * Passes each ErrorState with the captured MediatorLiveData to onErrorState; unlike the similar
 * callbacks it holds no fragment reference.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.lifecycle.MediatorLiveData

import com.obsarix.shared.errorhandler.ErrorState

class OrgCoreHomeFragmentLambda9(
    val liveData: MediatorLiveData<Boolean>
) : Function1<ErrorState, Unit> {
    public override operator
            fun invoke(it: ErrorState): Unit = onErrorState(liveData, it)
}
