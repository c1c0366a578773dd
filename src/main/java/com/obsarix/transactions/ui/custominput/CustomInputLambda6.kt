/*
 * Supplier that returns whatever getContainer yields for the captured fragment, which may be null.
 */
package com.obsarix.transactions.ui.custominput

class CustomInputLambda6(private val fragment: CustomInputFragment) : () -> CustomInputFragment.CustomInputContainer? {
    override fun invoke(): CustomInputFragment.CustomInputContainer? = CustomInputFragment.getContainer(fragment)
}
