/*
 * Forwards each keypad delete event to the activity's handler; the Unit argument carries no data.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

class PayCustomerActivityLambda1(
    val `this$0`: PayCustomerActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        PayCustomerActivity.handleKeypadDeleteButtonPressed(`this$0`, unit)
    }
}
