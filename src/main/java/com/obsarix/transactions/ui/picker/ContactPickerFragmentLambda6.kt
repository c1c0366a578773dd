/*
 * Each invocation calls startRuntimeHealthMonitor with the fragment captured at construction;
 * nothing runs before that.
 */
package com.obsarix.transactions.ui.picker

/**
 * Runs an action on [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda6(private val fragment: ContactPickerFragment) : () -> Unit {

    override fun invoke() {
        
return ContactPickerFragment.startRuntimeHealthMonitor(fragment)
 
    }
}
