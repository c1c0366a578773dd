/*
 * Exposes the fragment's createParametersHolder as a no-argument factory, so the Koin parameters
 * are built only when this provider is invoked.
 */
package com.obsarix.transactions.ui.picker

import org.koin.core.parameter.ParametersHolder

class ParametersHolderProvider(private val fragment: ContactPickerPopularBusinessFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return fragment.createParametersHolder()
    }
}
