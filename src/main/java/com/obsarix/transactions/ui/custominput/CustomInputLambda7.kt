/*
 * Supplier producing the fragment's CustomInputData through getCustomInputData; callers must
 * handle a null result.
 */
package com.obsarix.transactions.ui.custominput

class CustomInputLambda7(private val fragment: CustomInputFragment) : () -> CustomInputFragment.CustomInputData? {
    override fun invoke(): CustomInputFragment.CustomInputData? {
        return CustomInputFragment.getCustomInputData(fragment)
    }
}
