/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.obsarix.profile

import androidx.fragment.app.Fragment

internal class FragmentProvider
    (private val fragment: Fragment) : Function0<Fragment>
{

    override fun invoke(): Fragment {
        return fragment
    }

}
