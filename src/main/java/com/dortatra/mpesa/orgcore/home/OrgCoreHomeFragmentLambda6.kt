/*
 * Passes each Boolean, along with the captured MediatorLiveData and fragment, to onEnabledChanged;
 * it keeps no state of its own.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.lifecycle.MediatorLiveData

class OrgCoreHomeFragmentLambda6(
    val liveData: MediatorLiveData<Boolean>,
    val fragment: OrgCoreHomeFragment
) : Function1<Boolean, Unit> {
    public override operator
            fun invoke(it: Boolean): Unit = onEnabledChanged(liveData, fragment, it)
}
