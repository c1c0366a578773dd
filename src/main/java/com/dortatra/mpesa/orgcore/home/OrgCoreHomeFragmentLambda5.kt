/*
 * Forwards each Boolean it receives, together with the captured MediatorLiveData and fragment, to
 * onFlagChanged and returns nothing.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.lifecycle.MediatorLiveData

class OrgCoreHomeFragmentLambda5(
    val liveData: MediatorLiveData<Boolean>,
    val fragment: OrgCoreHomeFragment
) : Function1<Boolean, Unit> {
    public override operator
            fun invoke(it: Boolean): Unit = onFlagChanged(liveData, fragment, it)
}
