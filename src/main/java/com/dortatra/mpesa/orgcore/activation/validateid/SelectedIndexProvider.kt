/*
 * Reads ValidateIdInputFragment.selectedIndex for the stored fragment anew on every call.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

class SelectedIndexProvider(private val fragment: ValidateIdInputFragment) : () -> Int {
    override fun invoke(): Int = ValidateIdInputFragment.selectedIndex(fragment)
}
