/*
 * Runnable form of the activity's value-entry animation, so it can be posted and run later.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

class PayCustomerActivityLambda2(
    val `this$0`: PayCustomerActivity,
) : Runnable {
    override fun run() {
        PayCustomerActivity.valueEntryAnimation(`this$0`)
    }
}
