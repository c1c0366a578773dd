/*
 * Wraps the activity's provideExtraParameters as a Koin parameter producer; the counter checks
 * decide only which of two identical call sites runs.
 */
package com.obsarix.unlockpin


import org.koin.core.parameter.ParametersHolder

class UnlockPinActivityHolderTwo(
    private val activity: UnlockPinActivity
) : Function0<ParametersHolder?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }

    override fun invoke(): ParametersHolder? {
        2.mod(2)
        // primaryCounter keeps its initial 0, so first is 87 and second is 113, both odd: the else
        // call runs and the holder comes back.
        val first = primaryCounter + 87
        secondaryCounter = first % 128
        val holder: ParametersHolder?
        if (first % 2 == 0) {
            holder = activity.provideExtraParameters()
            84 / 0
        } else {
            holder = activity.provideExtraParameters()
        }
        val second = primaryCounter + 113
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return holder
    }
}
