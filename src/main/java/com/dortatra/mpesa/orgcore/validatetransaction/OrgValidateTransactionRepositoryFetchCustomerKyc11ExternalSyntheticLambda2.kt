/*
 * Captures a Boolean and a KYC data object. When called with one argument, it casts that argument
 * to the same KYC type and passes all three values to a static ArtificialStackFrames method. That
 * method is resolved by reflection once and then reused from the cache.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryFetchCustomerKyc11ExternalSyntheticLambda2(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: BusinessCustomerKycDTO.CustomerKycInfoData,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A null argument passes this cast and is forwarded as null. Any other type throws
        // ClassCastException here, outside the try, so that exception is never unwrapped.
        val data = p1 as BusinessCustomerKycDTO.CustomerKycInfoData?
        val args = arrayOf<Any?>(this.`f$0`, this.`f$1`, data)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            var method = ReflectionDispatcher.methodCache.get(1398096183)
            if (method == null) {
                val c = Color.red(0).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // The thread-time sign test adds -1, 0 or 1 to 100, so the second argument ranges
                // from 99 to 101.
                method = (ReflectionDispatcher.resolveClass(c,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 100,
                    123561 - View.MeasureSpec.getSize(0)) as Class<*>)
                    .getMethod("ArtificialStackFrames", java.lang.Boolean.TYPE,
                        BusinessCustomerKycDTO.CustomerKycInfoData::class.java,
                        BusinessCustomerKycDTO.CustomerKycInfoData::class.java)
                ReflectionDispatcher.methodCache.put(1398096183, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
