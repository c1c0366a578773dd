/*
 * A supplier that returns the fragment it was given on every call.
 */
package com.dortatra.mpesa.orgcore.login.signin

import androidx.fragment.app.Fragment

class ViewModelDefault1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
