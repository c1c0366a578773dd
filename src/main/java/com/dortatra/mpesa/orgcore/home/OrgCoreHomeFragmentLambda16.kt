/*
 * Holds no fragment, unlike the neighbouring callbacks; it keeps a nullable MediatorLiveData and
 * passes it, with each ErrorState received, to the class-level OrgCoreHomeFragment.onErrorState.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.lifecycle.MediatorLiveData
import com.obsarix.shared.errorhandler.ErrorState

internal class OrgCoreHomeFragmentLambda16(liveData: MediatorLiveData<*>?) :
    kotlin.jvm.functions.Function1<ErrorState?, kotlin.Unit> {
    private val arg0: MediatorLiveData<*>? = liveData

    override fun invoke(p: ErrorState?) {
        return OrgCoreHomeFragment.onErrorState(arg0, p)
    }
}
