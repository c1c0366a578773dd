/*
 * Binds activity.onPayBillFlow as a bound one-argument function reference, letting the handler be
 * passed wherever a PayBillFlow callback is taken; invoke simply delegates.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.transactions.flows.PayBillFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPayBillFlow(private val activity: PayWithMpesaActivity) : FunctionReferenceImpl(
    1,
    activity,
    PayWithMpesaActivity::class.java,
    "onPayBillFlow",
    "onPayBillFlow(Lcom/obsarix/transactions/flows/PayBillFlow;)V",
    0
), Function1<PayBillFlow, Any?> {
    override fun invoke(payBillFlow: PayBillFlow) {
        activity.onPayBillFlow(payBillFlow)
    }
}
