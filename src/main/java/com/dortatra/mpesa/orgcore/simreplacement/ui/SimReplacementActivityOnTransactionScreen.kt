/*
 * Adapts a SimReplacementActivity into a one-argument function that forwards each transaction
 * ScreenInformation to the activity's onTransactionScreen. This lets the activity be passed where
 * a plain callback is expected.
 */
package com.dortatra.mpesa.orgcore.simreplacement.ui

import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.models.TransactionScreen
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SimReplacementActivityOnTransactionScreen(activity: SimReplacementActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SimReplacementActivity::class.java,
        "onTransactionScreen",
        "onTransactionScreen(Lcom/obsarix/shared/ScreenInformation;)V",
        0
    ),
    Function1<ScreenInformation<TransactionScreen>, Unit> {
    override fun invoke(screenInformation: ScreenInformation<TransactionScreen>) =
        handleScreen(screenInformation)

    /**
     * receiver is the activity handed to the FunctionReferenceImpl constructor, so the cast
     * matches that object.
     */
    fun handleScreen(screenInformation: ScreenInformation<TransactionScreen>) =
        (this.receiver as SimReplacementActivity).onTransactionScreen(screenInformation)
}
