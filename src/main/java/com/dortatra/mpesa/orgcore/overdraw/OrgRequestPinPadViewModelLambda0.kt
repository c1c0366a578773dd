/*
 * Adapts the static onErrorState into an ErrorState-to-ErrorState function, passing the captured
 * model first and returning its result unchanged.
 */
package com.dortatra.mpesa.orgcore.overdraw

import com.obsarix.shared.errorhandler.ErrorState

class OrgRequestPinPadViewModelLambda0(private val model: OrgRequestPinPadViewModel) :
    Function1<ErrorState, ErrorState> {

    override fun invoke(obj: ErrorState): ErrorState {
        return OrgRequestPinPadViewModel.onErrorState(model, obj)
    }
}
