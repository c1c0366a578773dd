/*
 * Forwards a nullable click flag, after the captured view model, to a static method named values.
 * Because that method is looked up with a boxed Boolean parameter, null reaches the target
 * unchanged. The Method is resolved via MethodRegistry and cached.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import dispatch.MethodRegistry
import java.lang.reflect.Method

class TermLoanOptOutCallback2(
    private val model: OrgRequestPinPadViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        flowSeed = (flowState + 61) % 128
        val model = model
        val isClicked = p1 as Boolean?
        val result = try {
            // The target method is resolved once and cached under a fixed key
            var method = MethodRegistry.methodCache.get(-635668367)
            if (method == null) {
                method = (MethodRegistry.resolveClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    Drawable.resolveOpacity(0, 0) + 84,
                    (android.os.Process.myPid() shr 22) + 97939,
                ) as Class<*>).getMethod(
                    "values",
                    OrgRequestPinPadViewModel::class.java,
                    Boolean::class.javaObjectType,
                )
                MethodRegistry.methodCache.put(-635668367, method)
            }
            (method as Method).invoke(null, model, isClicked)
        } catch (e: Throwable) {
            // The target's own exception is rethrown in place of the reflective wrapper.
            throw e.cause ?: e
        }
        // On the first call flowSeed is 0 + 61 = 61 and next is 182, which is even, so the result
        // is returned and flowState becomes 54.
        val next = flowSeed + 121
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
