/*
 * Exposes a fragment's host activity as a no-argument function; calling it before the fragment is
 * attached throws.
 */
package com.obsarix.transactions.statistics.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
