/*
 * Wraps a fragment in a no-argument function that hands back that same fragment on each call.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class `OrgCoreHomeFragment$special$$inlined$viewModel$default$1`(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
