/*
 * Adapts the fragment's onLambda28 handler to a Function1 taking a String, passing each string to
 * the fragment given in the constructor.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda28(private val fragment: EtOrgHomeFragment) : Function1<String, Unit> {
    /**
     * Shared by all instances. Each invoke reduces the step modulo 128, so the stored value stays
     * within 0..127.
     */
    companion object {
        private var flowState = 0
        private var flowSeed = 1
    }

    override fun invoke(p1: String) {
        val zero = 2 % 2
        val step = flowState + 91
        flowSeed = step % 128
        val parity = step % 2
        this.fragment.onLambda28(p1)
        if ((parity != 0).not()) {
            val trap = 8 / 0
        }
    }
}
