/*
 * Adapts the fragment's onLambda7 handler to a callback taking a MiniApp, passing each selected
 * mini app object to the fragment.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.miniapps.model.objects.MiniApp

class EtOrgHomeFragmentLambda7(private val fragment: EtOrgHomeFragment) : Function1<MiniApp, Unit>{
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    /**
     * The handler call runs between the two counter updates, and nothing here depends on what it
     * returns.
     */
    override fun invoke(p1: MiniApp) {
        val zero = 2 % 2
        val step = flowSeed + 111
        flowState = step % 128
        val parity = step % 2
        this.fragment.onLambda7(p1)
        val nextStep = flowState + 123
        flowSeed = nextStep % 128
        val nextParity = nextStep % 2
    }
}
