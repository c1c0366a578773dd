/*
 * Forwards each Boolean to OrgRequestPinPadViewModel.onBoolean together with the captured view
 * model.
 */
package com.dortatra.mpesa.orgcore.overdraw

class OrgRequestPinPadViewModelLambda1(private val model: OrgRequestPinPadViewModel) :
    Function1<Boolean, Unit> {

    override fun invoke(z: Boolean) {
        OrgRequestPinPadViewModel.onBoolean(this.model, z)
    }
}
