/*
 * Returns the same captured Fragment instance on every call.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
