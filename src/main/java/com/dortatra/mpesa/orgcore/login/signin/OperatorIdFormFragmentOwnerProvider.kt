/*
 * Returns the fragment it was built with on every call, acting as a zero-argument fragment
 * supplier.
 */
package com.dortatra.mpesa.orgcore.login.signin

import androidx.fragment.app.Fragment

class OperatorIdFormFragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
