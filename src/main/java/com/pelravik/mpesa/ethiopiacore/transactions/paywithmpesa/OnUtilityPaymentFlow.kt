/*
 * Binds activity.onUtilityPaymentFlow as a one-argument function reference; unlike the buy goods
 * and pay bill references, its argument type comes from the utilitypayments models package, which
 * the signature string records.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnUtilityPaymentFlow(private val activity: PayWithMpesaActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        PayWithMpesaActivity::class.java,
        "onUtilityPaymentFlow",
        "onUtilityPaymentFlow(Lcom/pelravik/mpesa/ethiopiacore/transactions/utilitypayments/models/UtilityPaymentsFlow;)V",
        0
    ), Function1<UtilityPaymentsFlow, Any?> {
    override fun invoke(utilityPaymentsFlow: UtilityPaymentsFlow) {
        activity.onUtilityPaymentFlow(utilityPaymentsFlow)
    }
}
