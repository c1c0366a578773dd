/*
 * Binds UtilityPaymentsActivity.handleValidationError to one activity as an (ErrorState) -> Unit
 * function object. The name and signature strings identify that target to the reference base
 * class.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapted function reference of: [UtilityPaymentsActivity::handleValidationError] */
@Suppress("ClassName")
internal class HandleValidationErrorReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        UtilityPaymentsActivity::class.java,
        "handleValidationError",
        "handleValidationError(Lcom/obsarix/shared/errorhandler/ErrorState;)V",
        0
    ),
    Function1<ErrorState, Unit> {
    /**
     * The receiver is stored untyped and cast on every call, so any receiver other than a
     * UtilityPaymentsActivity throws ClassCastException here.
     */
    override fun invoke(p1: ErrorState) {
        (receiver as UtilityPaymentsActivity).handleValidationError(p1)
    }
}
