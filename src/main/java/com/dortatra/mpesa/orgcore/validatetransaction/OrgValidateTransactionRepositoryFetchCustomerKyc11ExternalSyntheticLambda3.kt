/*
 * Captures a Resource, the repository and a String, and on each call forwards them in that order
 * to a static getEntries method located by reflection. The Method is cached under one integer key,
 * so only the first call pays for class resolution and lookup.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.os.SystemClock
import android.view.KeyEvent
import com.dortatra.mpesa.commons.Resource
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryFetchCustomerKyc11ExternalSyntheticLambda3(
    @JvmField val `f$0`: Resource<*>,
    @JvmField val `f$1`: OrgValidateTransactionRepository,
    @JvmField val `f$2`: String,
) : () -> Any? {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this.`f$0`, this.`f$1`, this.`f$2`)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            var method = ReflectionDispatcher.methodCache.get(94178691)
            if (method == null) {
                val c = KeyEvent.getDeadChar(0, 0).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionDispatcher.resolveClass(c,
                    102 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    123560 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                    .getMethod("getEntries", Resource::class.java, OrgValidateTransactionRepository::class.java,
                        String::class.java)
                ReflectionDispatcher.methodCache.put(94178691, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Causeless failures, such as a ClassCastException from the cast to Class, are
            // rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
