/*
 * Exposes the activity's evaluateCondition result as a no-argument function; the Boolean return
 * narrows the declared Any? type, and the counter arithmetic never changes that result.
 */
package com.obsarix.unlockpin


class UnlockPinActivityCheck(
    private val activity: UnlockPinActivity
) : Function0<Any?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(): Boolean {
        2.mod(2)
        val first = primaryCounter + 109
        secondaryCounter = first % 128
        first % 2
        val result = activity.evaluateCondition()
        val second = primaryCounter + 45
        secondaryCounter = second % 128
        second % 2
        return result
    }
}
