/*
 * Lets the fragment's dismissAction be passed where a no-argument callback is expected.
 */
package com.obsarix.transactions.ui.picker

class DismissAction(private val fragment: MultipleContactPickerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dismissAction()
    }
}
