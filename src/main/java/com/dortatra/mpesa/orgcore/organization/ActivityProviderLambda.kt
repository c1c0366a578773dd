/*
 * Wraps a fragment as a function that returns its host activity, which is looked up again on every
 * call.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityProviderLambda(private val fragment: Fragment) : () -> FragmentActivity {
    private fun requireFragmentActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity when this is
     * invoked.
     */
    override fun invoke(): FragmentActivity {
        return requireFragmentActivity()
    }

}
