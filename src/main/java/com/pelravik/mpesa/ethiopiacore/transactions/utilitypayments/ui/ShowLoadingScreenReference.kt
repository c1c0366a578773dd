/*
 * Binds UtilityPaymentsActivity.onShowLoadingScreen to one activity as a function taking
 * FullscreenLoadingDialog.LoadingScreenState. The signature string names that nested state class
 * with its dollar-separated binary name.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import com.obsarix.shared.FullscreenLoadingDialog
import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapted function reference of: [UtilityPaymentsActivity::onShowLoadingScreen] */
@Suppress("ClassName")
internal class ShowLoadingScreenReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        UtilityPaymentsActivity::class.java,
        "onShowLoadingScreen",
        "onShowLoadingScreen(Lcom/obsarix/shared/FullscreenLoadingDialog\$LoadingScreenState;)V",
        0
    ),
    Function1<FullscreenLoadingDialog.LoadingScreenState, Unit> {
    /**
     * The receiver is cast on every call, so it must be a UtilityPaymentsActivity, or invoke
     * throws ClassCastException.
     */
    override fun invoke(p1: FullscreenLoadingDialog.LoadingScreenState) {
        (receiver as UtilityPaymentsActivity).onShowLoadingScreen(p1)
    }
}
