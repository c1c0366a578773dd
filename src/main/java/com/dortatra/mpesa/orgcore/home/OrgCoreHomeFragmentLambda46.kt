/*
 * A callback with no captured values; each invocation calls dismissDialog once.
 */
package com.dortatra.mpesa.orgcore.home

class OrgCoreHomeFragmentLambda46 : Function0<Unit> {
    public override operator fun invoke(): Unit {
        val `res`: Unit = dismissDialog()
        return `res`
    }
}
