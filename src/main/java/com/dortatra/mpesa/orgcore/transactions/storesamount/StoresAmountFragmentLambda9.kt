/*
 * Defers view binding: each invocation passes the captured FragmentStoresAmountBinding to the
 * fragment's bindViews, so the views are bound only when it runs.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import com.dortatra.mpesa.orgcore.databinding.FragmentStoresAmountBinding

class StoresAmountFragmentLambda9(private val binding: FragmentStoresAmountBinding, private val fragment: StoresAmountFragment) : () -> Unit {
    override fun invoke() = fragment.bindViews(binding)
}
