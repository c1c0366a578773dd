/*
 * Supplies the unlock-PIN activity's session arguments as a no-argument function by delegating to
 * provideSessionArguments, while updating a pair of counters shared by every instance.
 */
package com.obsarix.unlockpin

import com.dortatra.mpesa.commons.session.SessionArguments


class UnlockPinActivityArguments(
    private val activity: UnlockPinActivity
) : Function0<SessionArguments?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }

    /**
     * primaryCounter is never written here, so it stays 0: second is 99, which is odd, and the
     * activity's arguments are returned.
     */
    override fun invoke(): SessionArguments? {
        2.mod(2)
        val first = primaryCounter + 1
        secondaryCounter = first % 128
        first % 2
        val arguments = activity.provideSessionArguments()
        val second = primaryCounter + 99
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return arguments
    }
}
