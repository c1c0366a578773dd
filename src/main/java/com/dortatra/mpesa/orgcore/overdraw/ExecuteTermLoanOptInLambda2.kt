/*
 * Turns a Boolean callback into a reflective call to a static values method that takes the
 * captured view model and the flag. The Method is resolved once via ReflectionBridge and then
 * cached.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import runtime.ReflectionBridge
import java.lang.reflect.Method

class ExecuteTermLoanOptInLambda2(
    private val model: OrgRequestPinPadViewModel
) : Function1<Boolean, Any?> {
    override operator fun invoke(obj: Boolean): Any? {
        try {
            val args = arrayOf<Any?>(model, obj)
            // The target lives in a class resolved at runtime; the looked-up method is cached by key.
            var method = ReflectionBridge.methodCache.get(302340802)
            if (method == null) {
                method = (ReflectionBridge.loadClass(
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    (Process.myTid() shr 22) + 66,
                    TextUtils.indexOf("", "", 0) + 97791
                ) as Class<*>)
                    .getMethod(
                        "values",
                        OrgRequestPinPadViewModel::class.java,
                        Boolean::class.javaObjectType
                    )
                ReflectionBridge.methodCache.put(302340802, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Exceptions from the target are unwrapped before being rethrown.
            throw e.cause ?: e
        }
    }
}
