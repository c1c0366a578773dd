/*
 * Captures an ArrayList and an OrgValidateTransactionRepository. On each call it passes them to a
 * static method named ArtificialStackFrames, found by reflection on the class that
 * ReflectionDispatcher.resolveClass returns, and returns that method's result. The Method is
 * looked up on the first call only and then reused from the shared methodCache.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.graphics.Color
import android.graphics.PointF
import android.view.ViewConfiguration
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryFetchCustomerBatchKyc2ExternalSyntheticLambda0(
    @JvmField val `f$0`: ArrayList<*>,
    @JvmField val `f$1`: OrgValidateTransactionRepository,
) : () -> Any? {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this.`f$0`, this.`f$1`)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            // Key 802224289 belongs to this lambda alone. A cache hit skips both class resolution
            // and getMethod.
            var method = ReflectionDispatcher.methodCache.get(802224289)
            if (method == null) {
                val c = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                val length = PointF.length(0.0f, 0.0f)
                // The sign test on length gives -1, 0 or 1, so the second argument is 94, 95 or
                // 96.
                method = (ReflectionDispatcher.resolveClass(c,
                    95 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    Color.rgb(0, 0, 0) + 16900583) as Class<*>)
                    .getMethod("ArtificialStackFrames", ArrayList::class.java,
                        OrgValidateTransactionRepository::class.java)
                ReflectionDispatcher.methodCache.put(802224289, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // A failure that has no cause, such as one from class resolution or getMethod,
            // propagates unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
