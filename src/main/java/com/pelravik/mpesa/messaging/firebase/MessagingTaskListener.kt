/*
 * Forwards a finished Play services task, with the FirebaseMessaging wrapper it holds, to
 * FirebaseMessaging.onTokenTaskComplete, after updating counters shared by all instances.
 */
package com.pelravik.mpesa.messaging.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class MessagingTaskListener(
    val messaging: FirebaseMessaging,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        run {
            var counterB2 = seedA
            val rhs = 17
            // seedA is only read, so with its initial 1 the sum is 18 and counterB is set to 18 on
            // each call.
            val lhs = counterB2 + rhs
            val rem = lhs % 128
            counterB = rem
            counterB2 = lhs % 2
            FirebaseMessaging.onTokenTaskComplete(messaging, task)
            if (counterB2 != 0) {
                val divided = 61 / 0
            }
        }
    }

    companion object {
        // Parity counters updated on every call

        private var seedA: Int = 1

        private var counterB: Int = 0

    }

}
