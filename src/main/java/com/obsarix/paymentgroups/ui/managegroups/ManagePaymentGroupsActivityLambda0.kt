/*
 * Defers building the Koin parameters for the manage payment groups activity until Koin invokes
 * this function, then hands the captured activity to
 * ManagePaymentGroupsActivity.createParametersHolder.
 */
package com.obsarix.paymentgroups.ui.managegroups

import org.koin.core.parameter.ParametersHolder

class ManagePaymentGroupsActivityLambda0(
    val activity: ManagePaymentGroupsActivity,
) : Function0<ParametersHolder> {
    companion object {
        private var frameCounter: Int = 0
        private var featureCounter: Int = 1
    }

    override fun invoke(): ParametersHolder {
        val i: Int = 2 % 2
        val i1: Int = ManagePaymentGroupsActivityLambda0.featureCounter + 79
        ManagePaymentGroupsActivityLambda0.frameCounter = i1 % 128
        val i2: Int = i1 % 2
        // The holder is built fresh on each call from the activity as it is at that moment.
        val holder: ParametersHolder = ManagePaymentGroupsActivity.createParametersHolder(this.activity)
        if (i2 != 0) {
            val i3: Int = 84 / 0
        }
        return holder
    }
}
