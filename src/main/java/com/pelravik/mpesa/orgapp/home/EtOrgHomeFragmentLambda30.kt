/*
 * Supplies the TabLayoutMediator with its tab configuration strategy. The mediator calls
 * onConfigureTab once for each tab it creates, and every call is handed to the fragment's static
 * onLambda30.
 */
package com.pelravik.mpesa.orgapp.home

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Holds no fragment or other captured state, so one instance can serve any mediator.
 */
class EtOrgHomeFragmentLambda30 : TabLayoutMediator.TabConfigurationStrategy {
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    /**
     * The tab and its zero-based position come straight from the mediator and are passed through
     * unchanged.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val zero = 2 % 2
        val step = flowState + 67
        flowSeed = step % 128
        val parity = step % 2
        EtOrgHomeFragment.onLambda30(tab, position)
        val nextStep = flowSeed + 55
        flowState = nextStep % 128
        if ((nextStep % 2 != 0).not()) {
            return
        }
        val trap = 53 / 0
    }
}
