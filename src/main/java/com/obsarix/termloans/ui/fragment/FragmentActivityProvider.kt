/*
 * Supplies the fragment's activity through requireActivity, which throws when the fragment is
 * detached.
 */
package com.obsarix.termloans.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(private val receiver: Fragment) :
    () -> FragmentActivity by receiver::requireActivity
