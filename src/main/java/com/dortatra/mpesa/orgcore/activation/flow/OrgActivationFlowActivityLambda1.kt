/*
 * Binds one OrgActivationFlowActivity to holderFactory1, so the call can be deferred as a
 * Function0.
 */
package com.dortatra.mpesa.orgcore.activation.flow

class OrgActivationFlowActivityLambda1(val receiver: OrgActivationFlowActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return OrgActivationFlowActivity.holderFactory1(receiver)
    }
}
