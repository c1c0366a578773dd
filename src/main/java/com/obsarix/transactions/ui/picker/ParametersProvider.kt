/*
 * Supplies the fragment's parametersHolder on demand, in the function shape Koin takes for
 * injection parameters.
 */
package com.obsarix.transactions.ui.picker

import org.koin.core.parameter.ParametersHolder

class ParametersProvider(
    private val fragment: MultipleContactPickerFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return fragment.parametersHolder
    }
}
