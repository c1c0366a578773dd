/*
 * Hands the activity's Koin parameters, from provideParameters, to code that expects a parameter
 * producer.
 */
package com.obsarix.unlockpin


import org.koin.core.parameter.ParametersHolder

class UnlockPinActivityHolderOne(
    private val activity: UnlockPinActivity
) : Function0<ParametersHolder?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }

    override fun invoke(): ParametersHolder? {
        2.mod(2)
        val first = primaryCounter + 101
        secondaryCounter = first % 128
        // primaryCounter is never written, so first is always 101 and parity is 1, and the holder
        // is returned.
        val parity = first % 2
        val holder = activity.provideParameters()
        if (parity == 0) {
            64 / 0
        }
        return holder
    }
}
