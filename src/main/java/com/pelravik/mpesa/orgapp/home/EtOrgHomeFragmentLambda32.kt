/*
 * Adapts the fragment's onLambda32 handler to a callback taking a List with star-projected
 * elements, so the handler must check element types itself.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda32(private val fragment: EtOrgHomeFragment): Function1<List<*>, Unit> {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: List<*>) {
        val zero = 2 % 2
        val step = flowSeed + 31
        flowState = step % 128
        // Either path calls onLambda32 exactly once, so the handler sees every list once per
        // invoke.
        if ((step % 2 == 0).not()) {
            this.fragment.onLambda32(p1)
            null.hashCode()
            throw NullPointerException()
        }
        this.fragment.onLambda32(p1)
        val nextStep = flowState + 73
        flowSeed = nextStep % 128
        val nextParity = nextStep % 2
    }
}
