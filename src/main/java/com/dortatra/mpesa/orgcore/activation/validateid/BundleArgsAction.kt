/*
 * A Bundle callback that passes each bundle, with the stored data and index, to the companion's
 * onArgsLoaded.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import android.os.Bundle

class BundleArgsAction(
    private val data: ValidateIdInputFragment.ValidateIdData,
    private val index: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        ValidateIdInputFragment.Companion.onArgsLoaded(data, index, bundle)
    }
}
