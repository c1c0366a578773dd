/*
 * Runs the activity's pending action when posted as a Runnable.
 */
package com.obsarix.unlockpin

class UnlockPinActivityRunnable(
    private val activity: UnlockPinActivity
) : Runnable {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun run() {
        2.mod(2)
        val first = primaryCounter + 21
        secondaryCounter = first % 128
        // primaryCounter stays odd (each call stores an even secondaryCounter plus 93), so first
        // is even and the call after this block runs; e.g. 1 + 21 = 22, then 22 + 93 = 115.
        if (first % 2 != 0) {
            activity.runPendingAction()
            throw NullPointerException()
        }
        activity.runPendingAction()
        val second = secondaryCounter + 93
        primaryCounter = second % 128
        second % 2
    }
}
