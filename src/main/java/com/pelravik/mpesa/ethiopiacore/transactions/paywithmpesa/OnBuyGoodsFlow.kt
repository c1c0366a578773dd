/*
 * Binds activity.onBuyGoodsFlow as a one-argument function reference carrying its name and
 * signature, so the handler can be passed as a BuyGoodsFlow callback; invoke only delegates.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.transactions.flows.BuyGoodsFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBuyGoodsFlow(private val activity: PayWithMpesaActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        PayWithMpesaActivity::class.java,
        "onBuyGoodsFlow",
        "onBuyGoodsFlow(Lcom/obsarix/transactions/flows/BuyGoodsFlow;)V",
        0
    ), Function1<BuyGoodsFlow, Any?> {
    override fun invoke(buyGoodsFlow: BuyGoodsFlow) {
        activity.onBuyGoodsFlow(buyGoodsFlow)
    }
}
