/*
 * Passes a finished Play services task, with the callback, FirebaseMessaging wrapper and worker
 * flag, to refreshTokenCallbackComplete, and updates companion counters shared by all instances.
 */
package com.pelravik.mpesa.messaging.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback

class RefreshTokenCallbackListener(
    val callback: OnRefreshTokenCallback,
    val messaging: FirebaseMessaging,
    val shouldStartWorkers: Boolean,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        run {
            val counterA2 = counterA
            val rhs = 81
            // On the first call counterA is 1, so lhs is 82, counterB becomes 82 and the else
            // branch runs.
            val lhs = counterA2 + rhs
            val rem = lhs % 128
            counterB = rem
            if (lhs % 2 != 0) {
                refreshTokenCallbackComplete(callback, messaging, shouldStartWorkers, task)
                val divided = 65 / 0
            } else {
                refreshTokenCallbackComplete(callback, messaging, shouldStartWorkers, task)
            }
            val rhs2 = 15
            // With counterB at 82 this gives 97 for counterA; the next call then gets lhs 178,
            // counterB 50 and counterA 65.
            val lhs2 = counterB + rhs2
            counterA = lhs2 % 128
            val rem2 = lhs2 % 2
        }

    }

    companion object {
        // Parity counters updated on every call

        private var counterA: Int = 1

        private var counterB: Int = 0

    }

}
