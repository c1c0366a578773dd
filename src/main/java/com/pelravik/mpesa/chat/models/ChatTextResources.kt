/*
 * Holds nine Int values set once in the constructor. Each getter also steps two counters shared by
 * every instance: it adds a constant to one counter and stores the sum modulo 128 in a counter.
 * Most getters throw when a sum has a given parity, so whether a read succeeds depends on earlier
 * reads from any instance.
 */
package com.pelravik.mpesa.chat.models

class ChatTextResources(
        chatInviteSMSMessage: Int,
        chatInviteSMSChooserMessage: Int,
        chatOnboardingMessage: Int,
        chatOnboardingUsername: Int,
        chatDateFormatToday: Int,
        chatDateFormatYesterday: Int,
        chatDateFormatLastSeenRecent: Int,
        chatDateFormatLastSeenLastWeek: Int,
        chatDateFormatLastSeenLatest: Int
) {
    /**
     * With counterC at its start value 1 the sum is 40, which is even, so counterD becomes 40 and
     * the value is returned; counterC is left unchanged.
     */
    val chatInviteSMSMessage: Int = chatInviteSMSMessage
        get() {
            val counter = counterC + 39
            counterD = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * From counterC 1 the sum is 62, so counterD becomes 62; after the check it adds 35 and writes
     * 97 into counterC, so this getter moves both counters.
     */
    val chatInviteSMSChooserMessage: Int = chatInviteSMSChooserMessage
        get() {
            val counter = counterC + 61
            var next = counter % 128
            counterD = next
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val value = field
            next += 35
            counterC = next % 128
            return value
        }

    /**
     * Traced from counterD 0: the first sum is 53, which is odd, so there is no throw and counterC
     * becomes 53; then 53 + 81 = 134 gives counterD 6, and 134 is even, so the value is returned.
     */
    val chatOnboardingMessage: Int = chatOnboardingMessage
        get() {
            val counter = counterD + 53
            var next = counter % 128
            counterC = next
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            next += 81
            counterD = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val chatOnboardingUsername: Int = chatOnboardingUsername
        get() {
            var current = counterC
            val counter = current + 47
            counterD = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val value = field
            current += 39
            counterD = current % 128
            return value
        }

    /**
     * An odd sum reaches an integer division by zero, which raises ArithmeticException instead of
     * the NullPointerException thrown by most other getters.
     */
    val chatDateFormatToday: Int = chatDateFormatToday
        get() {
            val counter = counterC + 57
            counterD = counter % 128
            val value = field
            if (counter % 2 != 0) {
                82 / 0
            }
            return value
        }

    val chatDateFormatYesterday: Int = chatDateFormatYesterday
        get() {
            val counter = counterD + 53
            counterC = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Only the second sum is tested: counterC + 45 goes into counterD, then that plus 53 goes into
     * counterC and throws when even.
     */
    val chatDateFormatLastSeenRecent: Int = chatDateFormatLastSeenRecent
        get() {
            val counter = counterC + 45
            val next = counter % 128
            counterD = next
            val value = field
            val following = next + 53
            counterC = following % 128
            if (following % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val chatDateFormatLastSeenLastWeek: Int = chatDateFormatLastSeenLastWeek
        get() {
            val counter = counterC + 33
            counterD = counter % 128
            val value = field
            if (counter % 2 != 0) {
                27 / 0
            }
            return value
        }

    val chatDateFormatLastSeenLatest: Int = chatDateFormatLastSeenLatest
        get() {
            val counter = counterD + 17
            counterC = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * These are companion fields with no synchronization, so getters called on different threads
     * can interleave their updates.
     */
    companion object {
        // Counters driving the parity checks in the getters.
        private var counterC = 1
        private var counterD = 0
    }

}
