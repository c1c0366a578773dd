/*
 * Turns an ErrorType callback into a reflective call to the static UtilityPaymentFeatureType, with
 * the captured view model and string placed ahead of the error. The Method is found once through
 * ReflectionBridge and stored in the shared methodCache. Later calls reuse it, and failures are
 * rethrown as their underlying cause.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import runtime.ReflectionBridge
import java.lang.reflect.Method

class ExecuteTermLoanOptInLambda0(
    private val model: OrgRequestPinPadViewModel,
    private val s: String
) : Function1<ErrorType, Any?> {
    override operator fun invoke(obj: ErrorType): Any? {
        try {
            // Order must match the getMethod parameter list below: view model, string, error.
            val args = arrayOf<Any?>(model, s, obj)
            // The target lives in a class resolved at runtime; the looked-up method is cached by key.
            var method = ReflectionBridge.methodCache.get(1010588493)
            if (method == null) {
                val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The three loadClass arguments are built from platform calls and constants, and
                // the result is cast unchecked to Class.
                method = (ReflectionBridge.loadClass(
                    c,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 66,
                    97790 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>)
                    .getMethod(
                        "UtilityPaymentFeatureType",
                        OrgRequestPinPadViewModel::class.java,
                        String::class.java,
                        ErrorType::class.java
                    )
                ReflectionBridge.methodCache.put(1010588493, method)
            }
            // A null receiver works only because the target is static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so
            // unwrapping the cause shows callers the original exception; a throwable without a
            // cause is rethrown as it is.
            throw e.cause ?: e
        }
    }
}
