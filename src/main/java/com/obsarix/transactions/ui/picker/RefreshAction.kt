/*
 * Adapts the fragment's refreshAction to a no-argument callback for callers that expect a
 * function.
 */
package com.obsarix.transactions.ui.picker

class RefreshAction(private val fragment: MultipleContactPickerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.refreshAction()
    }
}
