/*
 * Holds a fragment and returns it unchanged whenever invoked, as a zero-argument Function0.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class `OrgCoreHomeFragment$special$$inlined$viewModel$default$11`(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
