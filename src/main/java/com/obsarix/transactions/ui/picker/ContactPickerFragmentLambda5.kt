/*
 * Defers building Koin parameters until invoked; each call returns the holder provideParams builds
 * from the held fragment.
 */
package com.obsarix.transactions.ui.picker

import org.koin.core.parameter.ParametersHolder

/**
 * Supplies a [ParametersHolder] built by [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda5(private val fragment: ContactPickerFragment) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        
return ContactPickerFragment.provideParams(fragment)
 
    }
}
