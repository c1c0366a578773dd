/*
 * Adapts the fragment's onLambda5 handler to a callback taking an Int, forwarding each value to
 * the fragment given in the constructor.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda5(private val fragment: EtOrgHomeFragment) : Function1<Int, Unit> {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: Int) {
        val zero = 2 % 2
        val step = flowState + 7
        flowSeed = step % 128
        // Both branches call onLambda5 with the same value, so the handler runs exactly once
        // whichever branch is taken.
        if ((step % 2 == 0).not()) {
            this.fragment.onLambda5(p1)
        } else {
            this.fragment.onLambda5(p1)
            val trap = 28 / 0
        }
        val nextStep = flowSeed + 39
        flowState = nextStep % 128
        if ((nextStep % 2 != 0).not()) {
            return
        }
        null.hashCode()
        throw NullPointerException()
    }
}
