/*
 * Adapts the fragment's onLambda6 handler to a View callback, such as a click handler, forwarding
 * the view it receives.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View

class EtOrgHomeFragmentLambda6(private val fragment: EtOrgHomeFragment) : Function1<View, Unit> {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: View) {
        val zero = 2 % 2
        val step = flowSeed + 5
        flowState = step % 128
        // Either path calls onLambda6 exactly once with the same view.
        if ((step % 2 == 0).not()) {
            this.fragment.onLambda6(p1)
            null.hashCode()
            throw NullPointerException()
        }
        this.fragment.onLambda6(p1)
    }
}
