/*
 * Returns the same fragment it was built with on every call, as a () -> Fragment.
 */
package com.obsarix.shared.codeinput

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
