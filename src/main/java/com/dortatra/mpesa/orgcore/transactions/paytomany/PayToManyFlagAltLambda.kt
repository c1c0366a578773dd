/*
 * Passes a boolean straight to PayToManyActivity.handleFlagAlt without holding any state.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

internal class PayToManyFlagAltLambda : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        PayToManyActivity.handleFlagAlt(flag)
    }
}
