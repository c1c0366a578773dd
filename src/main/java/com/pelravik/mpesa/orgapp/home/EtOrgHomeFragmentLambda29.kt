/*
 * Binds one fixed position to a View callback that returns an Int. Each invoke passes that
 * position and the view to the fragment's static onLambda29 and returns its result.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View

/**
 * The position is fixed when the instance is created, so each position needs its own instance.
 */
class EtOrgHomeFragmentLambda29(private val position: Int): Function1<View, Int> {
    companion object {
        private var flowState = 0
        private var flowSeed = 1
    }

    override fun invoke(p1: View): Int {
        val zero = 2 % 2
        val step = flowSeed + 63
        flowState = step % 128
        val parity = step % 2
        val result = EtOrgHomeFragment.onLambda29(this.position, p1)
        if ((parity != 0).not()) {
            return result
        }
        result.hashCode()
        throw NullPointerException()
    }
}
