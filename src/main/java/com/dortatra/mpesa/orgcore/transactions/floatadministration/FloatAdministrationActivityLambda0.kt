/*
 * Function object that produces the activity's float administration flow by passing the saved
 * state bundle, which may be null, to openFlow.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Bundle

class FloatAdministrationActivityLambda0(
    private val bundle: Bundle?,
    private val activity: FloatAdministrationActivity
) : () -> FloatAdministrationFlow {

    override fun invoke(): FloatAdministrationFlow {
        return FloatAdministrationActivity.openFlow(
            bundle,
            activity
        )
    }
}
