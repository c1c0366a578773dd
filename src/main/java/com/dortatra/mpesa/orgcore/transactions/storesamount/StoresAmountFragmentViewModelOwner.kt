/*
 * Returns the captured Fragment on every invocation, serving as a zero-argument Fragment supplier.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class StoresAmountFragmentViewModelOwner(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke() = fragment
}
