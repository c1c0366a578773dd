/*
 * Forwards a Transaction by reflection. invoke casts its argument to Transaction and calls a
 * static method named valueOf, found through MethodRegistry.resolveClass and cached in
 * MethodRegistry.methodCache, passing the captured view model, reason, reference, initiation type
 * and reversal type followed by that transaction. Unlike the sibling callbacks it has a single
 * path, and its companion counters are only advanced, never tested.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.graphics.PointF
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import dispatch.MethodRegistry
import java.lang.reflect.Method

class ReversalCallback1(
    private val model: OrgRequestPinPadViewModel,
    private val reason: RevertReasonData,
    private val reference: String,
    private val initiationType: InitiationType,
    private val reversalType: ReversalType,
) : (Any?)-> Any? {
    override fun invoke(p1: Any?): Any? {
        // On the first call flowState becomes (1 + 119) % 128 = 120, and after the call flowSeed
        // becomes (120 + 95) % 128 = 87.
        flowState = (flowSeed + 119) % 128
        val model = model
        val s = reason
        val reference = reference
        val initiationType = initiationType
        val reversalType = reversalType
        val transaction = p1 as Transaction?

        val result = try {
            // The target method is resolved once and cached under a fixed key
            var method = MethodRegistry.methodCache.get(1856698508)
            // Because invoke is later called with a null receiver, the resolved method has to be
            // static.
            if (method == null) {
                val c = KeyEvent.keyCodeFromString("").toChar()
                val length = PointF.length(0.0f, 0.0f)
                method = (MethodRegistry.resolveClass(
                    c,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 69,
                    98090 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ) as Class<*>).getMethod(
                    "valueOf",
                    OrgRequestPinPadViewModel::class.java,
                    RevertReasonData::class.java,
                    String::class.java,
                    InitiationType::class.java,
                    ReversalType::class.java,
                    Transaction::class.java,
                )
                MethodRegistry.methodCache.put(1856698508, method)
            }
            (method as Method).invoke(null, model, s, reference, initiationType, reversalType, transaction)
        } catch (e: Throwable) {
            // Unwrapping the cause passes on the exception thrown inside valueOf instead of the
            // reflective wrapper.
            throw e.cause ?: e
        }
        flowSeed = (flowState + 95) % 128
        return result
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
