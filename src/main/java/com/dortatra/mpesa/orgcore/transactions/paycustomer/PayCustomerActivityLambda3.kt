/*
 * Invokes the activity's error animation; it holds no state besides the activity.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

class PayCustomerActivityLambda3(
    val `this$0`: PayCustomerActivity,
) : () -> Unit {
    override fun invoke() {
        PayCustomerActivity.errorAnimation(`this$0`)
    }
}
