/*
 * Relays each OrgHomeViewModel.SwipeState it is given to the captured fragment's onSwipeState and
 * passes the returned Unit back unchanged.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel

class OrgCoreHomeFragmentLambda55(
    val fragment: OrgCoreHomeFragment
) : Function1<OrgHomeViewModel.SwipeState, Unit> {
    public override operator fun invoke(p0: OrgHomeViewModel.SwipeState): Unit {
        val `res`: Unit = fragment.onSwipeState(p0)
        return `res`
    }
}
