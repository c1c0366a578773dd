/*
 * Defers showing an error: invoking it passes the captured ErrorState to the captured fragment's
 * showErrorState.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.shared.errorhandler.ErrorState

class OrgCoreHomeFragmentLambda44(
    val state: ErrorState,
    val fragment: OrgCoreHomeFragment
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        val `res`: Unit = fragment.showErrorState(state)
        return `res`
    }
}
