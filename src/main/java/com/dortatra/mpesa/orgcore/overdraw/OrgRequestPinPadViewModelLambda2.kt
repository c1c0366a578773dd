/*
 * Forwards each Boolean to OrgRequestPinPadViewModel.onBooleanResult with the captured view model,
 * returning nothing.
 */
package com.dortatra.mpesa.orgcore.overdraw

class OrgRequestPinPadViewModelLambda2(private val model: OrgRequestPinPadViewModel) :
    Function1<Boolean, Unit> {

    override fun invoke(obj: Boolean): Unit {
        return OrgRequestPinPadViewModel.onBooleanResult(this.model, obj)
    }
}
