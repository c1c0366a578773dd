/*
 * Wraps a FragmentSingleInputBinding as a no-argument function that returns whatever
 * EnterNumberFragment.configureBinding gives for that binding.
 */
package com.obsarix.transactions.ui.enternumber

import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class BindingConfigurer(
    private val binding: FragmentSingleInputBinding,
) : () -> Any? {
    override fun invoke(): Any? = EnterNumberFragment.configureBinding(binding)
}
