/*
 * Turns a Boolean callback into a reflective call to a static method named values, with the
 * captured view model and string placed ahead of the flag. The Method is resolved through
 * ReflectionBridge only when methodCache has no entry for its key. Target exceptions reach the
 * caller unwrapped.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.ViewConfiguration
import runtime.ReflectionBridge
import java.lang.reflect.Method

class ExecuteTermLoanOptInLambda1(
    private val model: OrgRequestPinPadViewModel,
    private val s: String
) : Function1<Boolean, Any?> {
    override operator fun invoke(obj: Boolean): Any? {
        try {
            // The boxed Boolean here is unboxed by reflection, because the target is looked up
            // with the primitive boolean type.
            val args = arrayOf<Any?>(model, s, obj)
            // The target lives in a class resolved at runtime; the looked-up method is cached by key.
            var method = ReflectionBridge.methodCache.get(-1218356199)
            if (method == null) {
                val c = (48 - AndroidCharacter.getMirror('0').code).toChar()
                val i3 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 66
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The class argument comes from arithmetic on platform calls, not from a literal.
                method = (ReflectionBridge.loadClass(
                    c,
                    i3,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 97791
                ) as Class<*>)
                    .getMethod(
                        "values",
                        OrgRequestPinPadViewModel::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                ReflectionBridge.methodCache.put(-1218356199, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrowing the cause keeps the target's own exception type visible to callers.
            throw e.cause ?: e
        }
    }
}
