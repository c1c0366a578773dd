/*
 * Passes a boolean straight to PayToManyActivity.handleFlag; the adapter holds no state.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

internal class PayToManyFlagLambda : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        PayToManyActivity.handleFlag(flag)
    }
}
