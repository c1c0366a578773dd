/*
 * Binds one OrgActivationFlowActivity to holderFactory0, so the call can be deferred as a
 * Function0.
 */
package com.dortatra.mpesa.orgcore.activation.flow

class OrgActivationFlowActivityLambda0(val receiver: OrgActivationFlowActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return OrgActivationFlowActivity.holderFactory0(receiver)
    }
}
