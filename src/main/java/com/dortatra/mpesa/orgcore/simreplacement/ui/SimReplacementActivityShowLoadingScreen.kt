/*
 * Adapts a SimReplacementActivity into a Boolean callback: true or false is passed on to
 * showLoadingScreen to show or hide the activity's loader.
 */
package com.dortatra.mpesa.orgcore.simreplacement.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SimReplacementActivityShowLoadingScreen(activity: SimReplacementActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SimReplacementActivity::class.java,
        "showLoadingScreen",
        "showLoadingScreen(Z)V",
        0
    ),
    Function1<Boolean, Unit> {
    override fun invoke(shouldLoaderVisible: Boolean) = setLoading(shouldLoaderVisible)

    fun setLoading(shouldLoaderVisible: Boolean): Unit =
        (this.receiver as SimReplacementActivity).showLoadingScreen(shouldLoaderVisible)
}
