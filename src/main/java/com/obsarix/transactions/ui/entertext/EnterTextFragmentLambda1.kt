/*
 * Forwards each call to EnterTextFragment.bindText with the captured binding and returns its
 * result unchanged.
 */
package com.obsarix.transactions.ui.entertext

import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class EnterTextFragmentLambda1(private val binding: FragmentSingleInputBinding) : () -> Any? {
    override fun invoke(): Any? {
        return EnterTextFragment.bindText(binding)
    }
}
