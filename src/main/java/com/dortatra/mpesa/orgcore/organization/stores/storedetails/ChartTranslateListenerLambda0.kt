/*
 * Adapts ChartTranslateListener.runUpdateAxisY to a no-argument function, so it can go into the
 * LifecycleRunnable posted after each pan.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class ChartTranslateListenerLambda0(
    private val fragment: StoreDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        ChartTranslateListener.runUpdateAxisY(fragment)
    }
}
