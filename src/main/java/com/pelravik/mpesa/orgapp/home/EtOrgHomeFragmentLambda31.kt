/*
 * Adapts the fragment's onLambda31 handler to a callback taking a Pair with star-projected types.
 * The pair's elements reach the handler with their types unchecked.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda31(private val fragment: EtOrgHomeFragment): Function1<Pair<*, *>, Unit> {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    /**
     * The handler is called once before the second counter step is computed.
     */
    override fun invoke(p1: Pair<*, *>) {
        val zero = 2 % 2
        val step = flowState + 83
        flowSeed = step % 128
        val parity = step % 2
        this.fragment.onLambda31(p1)
        val nextStep = flowState + 35
        flowSeed = nextStep % 128
        if ((nextStep % 2 == 0).not()) {
            return
        }
        val trap = 9 / 0
    }
}
