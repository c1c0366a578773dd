/*
 * Adapts the fragment's onLambda27 handler to a Function1 taking Unit, so it can be passed
 * wherever a Unit callback is expected. Each invoke passes its argument to the fragment given in
 * the constructor.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda27(private val fragment: EtOrgHomeFragment): Function1<Unit, Unit> {
    /**
     * These counters sit in the companion, so every instance of this class shares them.
     */
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun invoke(p1: Unit) {
        val zero = 2 % 2
        val step = flowSeed + 37
        flowState = step % 128
        // Either path calls onLambda27 exactly once.
        if (step % 2 != 0) {
            this.fragment.onLambda27(p1)
            throw NullPointerException()
        }
        this.fragment.onLambda27(p1)
        val nextStep = flowSeed + 9
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }
}
