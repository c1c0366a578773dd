/*
 * Adapts a data object and a string into a Bundle callback that passes both, with the bundle, to
 * AccountSelectionFragment.onBundleCreated.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import android.os.Bundle

internal class AccountSelectionBundleLambda(
    private val data: AccountSelectionFragment.AccountSelectionData,
    private val argument: String,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) =
        AccountSelectionFragment.onBundleCreated(data, argument, bundle)
}
