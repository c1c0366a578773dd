/*
 * Binds activity.showLoadingScreen as a one-argument function reference whose parameter is a
 * nullable Boolean, so null reaches the activity unchanged alongside true and false.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowLoadingScreen(private val activity: PayWithMpesaActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        PayWithMpesaActivity::class.java,
        "showLoadingScreen",
        "showLoadingScreen(Ljava/lang/Boolean;)V",
        0
    ), Function1<Boolean?, Any?> {
    override fun invoke(isLoading: Boolean?) {
        activity.showLoadingScreen(isLoading)
    }
}
