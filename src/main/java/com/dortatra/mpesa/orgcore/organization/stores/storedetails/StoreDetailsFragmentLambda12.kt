/*
 * Supplies the Koin ParametersHolder for the fragment's view model on demand. It builds the holder
 * anew through StoreDetailsFragment.parametersForViewModel on every call.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import org.koin.core.parameter.ParametersHolder

internal class StoreDetailsFragmentLambda12(
    private val fragment: StoreDetailsFragment
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return StoreDetailsFragment.parametersForViewModel(fragment)
    }
}
