/*
 * Receives the completion of a Google Play services task and passes that task, with the Firebase
 * messaging instance, callback, wrapper and worker flag given at construction, to
 * refreshTokenForwardComplete. The companion counters are shared by every instance and are
 * rewritten on each completion.
 */
package com.pelravik.mpesa.messaging.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback

class ForwardRefreshTokenListener(
    val firebaseMessaging: com.google.firebase.messaging.FirebaseMessaging,
    val callback: OnRefreshTokenCallback,
    val messaging: FirebaseMessaging,
    val shouldStartWorkers: Boolean,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        run {
            var counterB2 = counterB
            val rhs = 11
            // counterB is only read, never written, so with its initial 0 the sum here is 11 and
            // counterA becomes 11 on every call.
            val lhs = counterB2 + rhs
            val rem = lhs % 128
            counterA = rem
            counterB2 = lhs % 2
            refreshTokenForwardComplete(firebaseMessaging, callback, messaging, shouldStartWorkers, task)
            val rhs2 = 51
            val lhs2 = counterB + rhs2
            val rem2 = lhs2 % 128
            counterA = rem2
            if ((lhs2 % 2) == 0) {
                throw NullPointerException()
            }
        }

    }

    companion object {
        // Parity counters updated on every call

        private var counterA: Int = 1

        private var counterB: Int = 0

    }

}
