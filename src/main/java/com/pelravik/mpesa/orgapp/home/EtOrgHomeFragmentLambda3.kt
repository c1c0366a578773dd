/*
 * Adapts the fragment's onLambda3 handler to a Unit callback. The fragment's handler runs once on
 * every invoke.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda3(private val fragment: EtOrgHomeFragment) : Function1<Unit, Unit> {
    /**
     * These companion counters are shared by every instance of this class.
     */
    companion object {
        private var flowState = 0
        private var flowSeed = 1
    }

    override fun invoke(p1: Unit) {
        val zero = 2 % 2
        val step = flowState + 9
        flowSeed = step % 128
        val parity = step % 2
        this.fragment.onLambda3(p1)
        if (parity == 0) {
            null.hashCode()
            throw NullPointerException()
        }
    }
}
