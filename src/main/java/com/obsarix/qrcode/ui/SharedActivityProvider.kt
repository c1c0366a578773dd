/*
 * Returns the fragment's host activity on each call, throwing IllegalStateException if the
 * fragment is not attached.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class SharedActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = this.fragment.requireActivity()
}
