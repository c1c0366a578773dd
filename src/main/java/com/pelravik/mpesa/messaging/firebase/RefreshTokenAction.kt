/*
 * Deletes the current Firebase Messaging token and, once that finishes, asks Firebase for a new
 * one. A successful, non-null token is passed to RefreshTokenPersist, which is launched in
 * GlobalScope; any failed step logs a message and calls refreshTokenFailure on the callback.
 * RefreshTokenAction is a hand-written coroutine body: create copies its captured fields into a
 * fresh instance, invoke builds that instance and runs invokeSuspend, and invokeSuspend only
 * registers a completion listener. The rest of the chain lives in the companion's static functions
 * and runs inside Task listeners. Each log text comes from decodeString through a one-slot output
 * array, and every step updates counters shared by all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelravik.mpesa.messaging.firebase

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.android.gms.tasks.Task
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback

import java.lang.reflect.Method

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import shared.CipherState
import shared.ReflectiveLoader

/**
 * Holds everything the later callbacks need: the Firebase client, the callback that is told about
 * failure, the owner, and the worker flag that is passed on to RefreshTokenPersist. The completion
 * continuation goes to SuspendLambda with arity 2, matching the two-argument invoke below.
 */
internal class RefreshTokenAction(
    private val firebaseMessaging: com.google.firebase.messaging.FirebaseMessaging,
    private val refreshTokenCallback: OnRefreshTokenCallback,
    private val owner: FirebaseMessaging,
    private val shouldStartWorkers: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Index of the coroutine state machine. Only state 0 has real work, and nothing in this class
     * ever changes it, so every run takes the deleteToken branch.
     */
    private var label = 0
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val padding = 2 % 2
        val continuation = RefreshTokenAction(
            firebaseMessaging,
            refreshTokenCallback,
            owner,
            shouldStartWorkers,
            completion as Continuation<Any?>
        )
        // Counter updates add a constant and reduce modulo 128, so each counter stays within
        // 0..127; for example, flowCounterB 0 plus 29 stores 29 into flowCounterA.
        val flow = flowCounterB + 29
        flowCounterA = flow % 128
        val flowParity = flow % 2
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val padding = 2 % 2
        val flow = flowCounterA + 85
        flowCounterB = flow % 128
        val flowParity = flow % 2
        val value = invoke(o1 as CoroutineScope, o2 as Continuation<Task<Void>>)
        val next = flowCounterB + 93
        flowCounterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Builds a fresh instance through create and runs its first step straight away with a
     * successful Unit result. What it returns is whatever invokeSuspend returns.
     */
    operator fun invoke(scope: CoroutineScope?, c: Continuation<Task<Void>>): Any? {
        val padding = 2 % 2
        val flow = flowCounterA + 33
        flowCounterB = flow % 128
        val flowParity = flow % 2
        val action = create(scope, c) as RefreshTokenAction
        if (flowParity != 0) {
            action.invokeSuspend(Result.success<Any?>(Unit))
            throw NullPointerException()
        }
        return action.invokeSuspend(Result.success<Any?>(Unit))
    }

    /**
     * Runs one step of the state machine. In state 0 it returns the listener Task itself rather
     * than COROUTINE_SUSPENDED, so the caller gets the Task at once and the refresh goes on in
     * Firebase callbacks, outside this coroutine.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val padding = 2 % 2
        val flow = flowCounterA + 109
        flowCounterB = flow % 128
        if (flow % 2 != 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // If the resuming result holds an exception, it is rethrown here before any token
                // work begins.
                result.throwOnFailure()
                // Starts the asynchronous deletion of the current token. The new token is only
                // requested after this Task completes.
                val task = firebaseMessaging.deleteToken()
                // The listener runs whether the deletion succeeds or fails. onRefreshTokenComplete
                // receives the finished Task and decides which path to take.
                val listenerTask = task.addOnCompleteListener(
                    {
                        val bridgePadding = 2 % 2
                        val before = flowCounterB + 97
                        flowCounterA = before % 128
                        val beforeParity = before % 2
                        onRefreshTokenComplete(firebaseMessaging, refreshTokenCallback, owner, shouldStartWorkers, it)
                        val after = flowCounterB + 45
                        flowCounterA = after % 128
                        if (after % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    }
                )
                val next = flowCounterB + 65
                flowCounterA = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return listenerTask
            }
            else -> {
                // Any label other than 0 builds a message through decodeString and ends the step
                // with IllegalStateException.
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    AndroidCharacter.getMirror('0') - 48,
                    View.MeasureSpec.getSize(0) + 34310043,
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
        }
    }

    companion object {
        // Counters that steer the inserted control-flow checks.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Shared by every instance and every thread that runs these functions, with no
         * synchronization.
         */
        private var flowCounterA = 1
        private var flowCounterB = 0

        /**
         * Key values that decodeString XORs into each output character, together with the constant
         * 0xa82c84542df369f.
         */
        private val longKey = -5493879460591167730L
        private val charKey = '\u369f'
        private val intKey = 1121924767

        // Decodes an encoded string and stores it in out[0].
        private fun decodeString(
            head: CharArray,
            data: CharArray,
            table: CharArray,
            seed: Char,
            shift: Int,
            out: Array<Any?>
        ) {
            val padding = 2 % 2
            // Holds the loop position and an output character. Both are read and written by the
            // reflectively loaded helpers.
            val state = CipherState()
            val headLength = head.size
            val headCopy = CharArray(headLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies, so the caller's arrays are not changed. After this point, head
            // needs at least one element and table at least three, or the next two assignments go
            // out of range.
            System.arraycopy(head, 0, headCopy, 0, headLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first head character is mixed with the seed. Only table index 2 is offset
            // by the shift.
            headCopy[0] = (headCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.position = 0
            // Runs once per data character. Each round calls up to four static helpers that take
            // the shared state, and the state.position index drives both reads and writes.
            while (state.position < dataLength) {
                val round = decodeCounterA + 125
                decodeCounterB = round % 128
                val roundParity = round % 2
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is cached under a fixed integer key. On a miss, the class
                    // comes from ReflectiveLoader.loadClass with three arguments computed from
                    // platform calls, and the Method is stored for later rounds.
                    var method = ReflectiveLoader.methodCache.get(540214824)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectiveLoader.loadClass(
                            242071 - zoomControlsTimeout.sign,
                            (TextUtils.indexOf("", '0', 0) + 53922).toChar(),
                            85 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectiveLoader.methodCache.put(540214824, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, so an exception thrown
                    // inside the reflected helper reaches the caller in place of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectiveLoader.methodCache.get(1310188794)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 228353,
                            (34492 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 94
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectiveLoader.methodCache.put(1310188794, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the head character at position modulo 4, so head needs at least four
                // elements. For example, a head character with code 2 gives 65436.
                val mixed = headCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                // Called only for its effect on state; its return value is not used.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectiveLoader.methodCache.get(874068859)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            210877 - View.combineMeasuredStates(0, 0),
                            (19448 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            64 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectiveLoader.methodCache.put(874068859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = headCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val nextChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableCharSecond.code
                    args[0] = mixedSecond
                    var method = ReflectiveLoader.methodCache.get(1882646180)
                    if (method == null) {
                        val classId = 65695 - KeyEvent.getDeadChar(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectiveLoader.loadClass(
                            classId,
                            (elapsedRealtime.sign + 46896).toChar(),
                            elapsedRealtimeNanos.sign + 68
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectiveLoader.methodCache.put(1882646180, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the helpers' results back into the table and head copies. The XOR below
                // then reads head[second], which now holds state.output.
                tableCopy[second] = nextChar
                headCopy[second] = state.output
                val position = state.position
                val dataChar = data[state.position]
                // XORs the data character with the updated head character and three key-derived
                // terms. The intKey and charKey terms are first cut to 32 and 16 bits, and the
                // final toInt().toChar() keeps only the low 16 bits.
                decoded[position] = ((headCopy[second].code xor dataChar.code).toLong()
                        xor (longKey xor 0xa82c84542df369fL)
                        xor (intKey.toLong() xor 0xa82c84542df369fL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xa82c84542df369fL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            // Stores the result in out[0]. Callers read the slot back and cast it to String.
            val text = String(decoded)
            val end = decodeCounterB + 21
            decodeCounterA = end % 128
            val endParity = end % 2
            out[0] = text
        }

        /**
         * Runs when deletion finishes. On success it logs and requests a new token; on failure it
         * logs and reports failure once, with no retry.
         */
        private fun onRefreshTokenComplete(
            firebaseMessaging: com.google.firebase.messaging.FirebaseMessaging,
            refreshTokenCallback: OnRefreshTokenCallback,
            owner: FirebaseMessaging,
            shouldStartWorkers: Boolean,
            result: Task<Void?>
        ) {
            val padding = 2 % 2
            val flow = flowCounterB + 99
            flowCounterA = flow % 128
            if (flow % 2 == 0) {
                result.isSuccessful
                throw ArithmeticException("/ by zero")
            }
            // The new token is requested only after a successful deletion.
            if (result.isSuccessful){
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37455).toChar(),
                    Gravity.getAbsoluteGravity(0, 0),
                    out
                )
                L.d((out[0] as String).intern())
                // Asks Firebase for the current token. onTokenResult handles the result
                // asynchronously in the listener.
                firebaseMessaging.token
                    .addOnCompleteListener(
                        { task: Task<String> ->
                            val bridgePadding = 2 % 2
                            val before = flowCounterA + 103
                            flowCounterB = before % 128
                            val beforeParity = before % 2
                            onTokenResult(
                                refreshTokenCallback,
                                owner,
                                shouldStartWorkers,
                                task
                            )
                            if (beforeParity != 0) {
                                throw NullPointerException()
                            }
                            val after = flowCounterA + 33
                            flowCounterB = after % 128
                            if (after % 2 != 0) {
                                throw NullPointerException()
                            }
                        })
                val next = flowCounterB + 17
                flowCounterA = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                // If deletion failed, no new token is requested. The callback gets
                // refreshTokenFailure right away.
                val out = arrayOfNulls<Any>(1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (elapsedRealtimeNanos.sign - 1).toChar(),
                    View.MeasureSpec.getMode(0) - 1743390769,
                    out
                )
                L.d((out[0] as String).intern())
                refreshTokenCallback.refreshTokenFailure()
            }
        }

        /**
         * Handles the token request. There are three outcomes: a persisted token, a null token, or
         * a failed Task. The last two each log and call refreshTokenFailure.
         */
        private fun onTokenResult(
            refreshTokenCallback: OnRefreshTokenCallback,
            owner: FirebaseMessaging,
            shouldStartWorkers: Boolean,
            task: Task<String>
        ) {
            val padding = 2 % 2
            val flow = flowCounterA + 97
            flowCounterB = flow % 128
            if (flow % 2 != 0) {
                task.isSuccessful
                throw NullPointerException()
            }
            if ((task.isSuccessful)){
                // task.result is read only after isSuccessful is checked, so this branch never
                // reads the result of a failed Task.
                val token = task.result
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    Color.red(0).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1192086082,
                    prefixOut
                )
                val prefix = (prefixOut[0] as String).intern()
                // The decoded prefix and the token are joined into a single debug log line.
                L.d("$prefix$token")
                // A successful Task can still yield null. That case is treated as a failure rather
                // than passed on for persisting.
                if (token != null) {
                    @Suppress("UNCHECKED_CAST")
                    GlobalScope.launch(
                        block = RefreshTokenPersist(refreshTokenCallback, owner, token, shouldStartWorkers, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    val out = arrayOfNulls<Any>(1)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    decodeString(
                        charArrayOf(),
                        charArrayOf(),
                        charArrayOf(),
                        (9475 - globalActionKeyTimeout.sign).toChar(),
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        out
                    )
                    L.d((out[0] as String).intern())
                    refreshTokenCallback.refreshTokenFailure()
                }
            } else {
                // A failed token request logs its own decoded message and reports failure to the
                // callback.
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    Color.alpha(0).toChar(),
                    -889121144 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    out
                )
                L.d((out[0] as String).intern())
                refreshTokenCallback.refreshTokenFailure()
                val end = flowCounterA + 67
                flowCounterB = end % 128
                val endParity = end % 2
            }
        }
    }
}
