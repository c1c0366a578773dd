/*
 * Defers lookup of a fragment's host activity; each invoke calls requireActivity, which throws
 * while the fragment is detached.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    fun activity(): FragmentActivity = fragment.requireActivity()

    override fun invoke(): FragmentActivity = activity()
}
