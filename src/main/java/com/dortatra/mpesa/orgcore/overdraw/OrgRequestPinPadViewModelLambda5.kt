/*
 * Forwards each OverdrawInformation to onOverdrawInfo on OrgRequestPinPadViewModel, with the
 * captured model as the first argument.
 */
package com.dortatra.mpesa.orgcore.overdraw

import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation

class OrgRequestPinPadViewModelLambda5(private val model: OrgRequestPinPadViewModel) :
    Function1<OverdrawInformation, Unit> {

    override fun invoke(obj: OverdrawInformation): Unit {
        return OrgRequestPinPadViewModel.onOverdrawInfo(this.model, obj)
    }
}
