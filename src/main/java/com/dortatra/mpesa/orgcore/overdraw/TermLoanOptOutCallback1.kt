/*
 * Forwards a click flag, after the captured view model and string value, to a static method named
 * ArtificialStackFrames whose last parameter is a primitive boolean. Two blocks resolve that
 * method with differently built resolveClass arguments and share one cache key in
 * MethodRegistry.methodCache. The parity of flowState + 109 chooses the block, and a second parity
 * check on flowSeed + 3 runs after the call.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dispatch.MethodRegistry
import java.lang.reflect.Method

class TermLoanOptOutCallback1(
    private val model: OrgRequestPinPadViewModel,
    private val value: String,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val next = flowState + 109
        flowSeed = next % 128
        // Starting from flowState 0, next is 109, which is odd, so the first call skips this block
        // and flowSeed becomes 109.
        if (next % 2 == 0) {
            val model = model
            val value = value
            val isClicked = p1 as Boolean
            try {
                // The target method is resolved once and cached under a fixed key
                var method = MethodRegistry.methodCache.get(-903032308)
                if (method == null) {
                    method = (MethodRegistry.resolveClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 85,
                        97987 - AndroidCharacter.getMirror('0').code,
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        OrgRequestPinPadViewModel::class.java,
                        String::class.java,
                        java.lang.Boolean.TYPE,
                    )
                    MethodRegistry.methodCache.put(-903032308, method)
                }
                (method as Method).invoke(null, model, value, isClicked)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        val model = model
        val value = value
        // The cast is to non-null Boolean, so a null argument or a non-Boolean fails here, before
        // any lookup.
        val isClicked = p1 as Boolean
        // Method.invoke unboxes isClicked to match the primitive boolean parameter declared with
        // java.lang.Boolean.TYPE. It returns the target's result, or null for a void method.
        val result = try {
            var method = MethodRegistry.methodCache.get(-903032308)
            if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (MethodRegistry.resolveClass(
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                    85 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    97939 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                ) as Class<*>).getMethod(
                    "ArtificialStackFrames",
                    OrgRequestPinPadViewModel::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                )
                MethodRegistry.methodCache.put(-903032308, method)
            }
            (method as Method).invoke(null, model, value, isClicked)
        } catch (e: Throwable) {
            // Rethrowing the cause strips the InvocationTargetException that Method.invoke puts
            // around the target's exception.
            throw e.cause ?: e
        }
        // Continuing the first call, after is 109 + 3 = 112, which is even, so the result is
        // returned and flowState becomes 112. The next call then computes 112 + 109 = 221.
        val after = flowSeed + 3
        flowState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
