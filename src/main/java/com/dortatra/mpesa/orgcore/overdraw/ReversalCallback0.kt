/*
 * Turns a one-argument callback into a reflective static call. invoke casts its argument to
 * ErrorType and passes it, after the view model, reason, reference, initiation type and reversal
 * type held by the instance, to a method named ArtificialStackFrames on a class returned by
 * MethodRegistry.resolveClass. The Method is read from MethodRegistry.methodCache first and stored
 * there after a lookup. The two counters in the companion object are shared by every instance and
 * are advanced on each call; their parity picks which of the two blocks runs.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.dortatra.mpesa.commons.ErrorType
import dispatch.MethodRegistry
import java.lang.reflect.Method

class ReversalCallback0(
    private val model: OrgRequestPinPadViewModel,
    private val reason: RevertReasonData,
    private val reference: String,
    private val initiationType: InitiationType,
    private val reversalType: ReversalType,
) : (Any?)-> Any? {
    override fun invoke(p1: Any?): Any? {
        val next = flowSeed + 91
        flowState = next % 128
        // With the starting flowSeed of 1, next is 92, which is even, so the first call skips this
        // block and flowState becomes 92.
        if (next % 2 != 0) {
            val model = model
            val s = reason
            val reference = reference
            val initiationType = initiationType
            val reversalType = reversalType
            val errorType = p1 as ErrorType?
            try {
                // The target method is resolved once and cached under a fixed key
                var method = MethodRegistry.methodCache.get(-976300741)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (MethodRegistry.resolveClass(
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                        69 - View.resolveSizeAndState(0, 0, 0),
                        View.resolveSizeAndState(0, 0, 0) + 98090,
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        OrgRequestPinPadViewModel::class.java,
                        RevertReasonData::class.java,
                        String::class.java,
                        InitiationType::class.java,
                        ReversalType::class.java,
                        ErrorType::class.java,
                    )
                    MethodRegistry.methodCache.put(-976300741, method)
                }
                (method as Method).invoke(null, model, s, reference, initiationType, reversalType, errorType)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        val model = model
        val s = reason
        val reference = reference
        val initiationType = initiationType
        val reversalType = reversalType
        // A null argument passes this cast and is forwarded as a null ErrorType; an argument of
        // any other type throws ClassCastException before the method lookup.
        val errorType = p1 as ErrorType?

        val result = try {
            // This block reads the same cache key as the block above, so a Method cached by either
            // block is reused by the other without a new lookup.
            var method = MethodRegistry.methodCache.get(-976300741)
            if (method == null) {
                method = (MethodRegistry.resolveClass(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    Color.rgb(0, 0, 0) + 16777285,
                    Drawable.resolveOpacity(0, 0) + 98090,
                ) as Class<*>).getMethod(
                    "ArtificialStackFrames",
                    OrgRequestPinPadViewModel::class.java,
                    RevertReasonData::class.java,
                    String::class.java,
                    InitiationType::class.java,
                    ReversalType::class.java,
                    ErrorType::class.java,
                )
                MethodRegistry.methodCache.put(-976300741, method)
            }
            (method as Method).invoke(null, model, s, reference, initiationType, reversalType, errorType)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause hands the caller the target's own exception; a throwable with
            // no cause is rethrown unchanged.
            throw e.cause ?: e
        }
        // Continuing the first call, flowState is 92, so flowSeed becomes (92 + 121) % 128 = 85,
        // and the next call computes 85 + 91 = 176.
        flowSeed = (flowState + 121) % 128
        return result
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
