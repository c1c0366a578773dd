/*
 * Adapts the fragment's onLambda4 handler to a Unit callback. Every invoke calls the handler once,
 * and apart from the counters nothing else changes.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda4(private val fragment: EtOrgHomeFragment) : Function1<Unit, Unit> {
    /**
     * These companion counters are shared across all instances.
     */
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: Unit) {
        val zero = 2 % 2
        val step = flowSeed + 73
        flowState = step % 128
        val parity = step % 2
        this.fragment.onLambda4(p1)
        val nextStep = flowSeed + 21
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }
}
