/*
 * Passes each Triple, with element types not checked here, to onTripleRetry together with the
 * captured view model.
 */
package com.dortatra.mpesa.orgcore.overdraw

import kotlin.Triple

class OrgRequestPinPadViewModelLambda8(private val model: OrgRequestPinPadViewModel) :
    Function1<Triple<*, *, *>, Unit> {

    override fun invoke(obj: Triple<*, *, *>): Unit {
        return OrgRequestPinPadViewModel.onTripleRetry(this.model, obj)
    }
}
