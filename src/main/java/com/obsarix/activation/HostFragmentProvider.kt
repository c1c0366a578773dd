/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package com.obsarix.activation

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
