/*
 * Binds UtilityPaymentsActivity.onTransactionScreen to one activity as a function taking
 * ScreenInformation of TransactionScreen. This lets the activity's method be handed wherever such
 * a one-argument callback is expected.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.models.TransactionScreen
import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapted function reference of: [UtilityPaymentsActivity::onTransactionScreen] */
@Suppress("ClassName")
internal class OnTransactionScreenReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        UtilityPaymentsActivity::class.java,
        "onTransactionScreen",
        "onTransactionScreen(Lcom/obsarix/shared/ScreenInformation;)V",
        0
    ),
    Function1<ScreenInformation<TransactionScreen>, Unit> {
    /**
     * The receiver is cast on each call, so it must be a UtilityPaymentsActivity or this throws
     * ClassCastException.
     */
    override fun invoke(p1: ScreenInformation<TransactionScreen>) {
        (receiver as UtilityPaymentsActivity).onTransactionScreen(p1)
    }
}
