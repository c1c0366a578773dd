/*
 * Returns the captured fragment on every call; as a Fragment, it can also serve as a
 * ViewModelStoreOwner.
 */
package com.obsarix.transactions.ui.entertext

import androidx.fragment.app.Fragment

class EnterTextFragmentViewModelDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment()
    }

    fun fragment(): Fragment = fragment
}
