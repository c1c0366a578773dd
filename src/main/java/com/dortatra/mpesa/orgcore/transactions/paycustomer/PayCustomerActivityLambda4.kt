/*
 * Invokes the activity's animation that clears the error state; it holds only the activity.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

class PayCustomerActivityLambda4(
    val `this$0`: PayCustomerActivity,
) : () -> Unit {
    override fun invoke() {
        PayCustomerActivity.errorRemoveAnimation(`this$0`)
    }
}
