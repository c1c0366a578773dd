/*
 * Returns the same wrapped fragment from each no-argument call.
 */
package com.obsarix.transactions.ui.confirm

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
