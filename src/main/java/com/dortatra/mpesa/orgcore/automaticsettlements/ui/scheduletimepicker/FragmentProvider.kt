/*
 * Returns the same Fragment on every call, acting as a fixed zero-argument provider.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
