/*
 * Adapts the fragment's onLambda8 handler to a View callback, forwarding the received view to the
 * fragment.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View

class EtOrgHomeFragmentLambda8(private val fragment: EtOrgHomeFragment) : Function1<View, Unit> {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: View) {
        val zero = 2 % 2
        val step = flowState + 15
        flowSeed = step % 128
        // Either path calls onLambda8 exactly once with the view before anything else happens.
        if ((step % 2 != 0).not()) {
            this.fragment.onLambda8(p1)
            throw NullPointerException()
        }
        this.fragment.onLambda8(p1)
        val nextStep = flowState + 63
        flowSeed = nextStep % 128
        if ((nextStep % 2 == 0).not()) {
            return
        }
        throw NullPointerException()
    }
}
