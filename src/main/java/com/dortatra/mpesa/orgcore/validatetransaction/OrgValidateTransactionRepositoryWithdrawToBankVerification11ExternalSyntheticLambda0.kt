/*
 * Holds no state. Each call casts its argument to WithdrawToBankVerificationData and passes it to
 * a static getEntries method, resolved once by reflection and then reused from methodCache. Both
 * the thrown cause and the return value pass straight through to the caller.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryWithdrawToBankVerification11ExternalSyntheticLambda0 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Null passes this cast and reaches the target as a null argument. A wrong type throws
        // before the try block is entered.
        val data = p1 as WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData?
        val args = arrayOf<Any?>(data)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            var method = ReflectionDispatcher.methodCache.get(1212415668)
            if (method == null) {
                val c = (41362 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // Two sign tests each contribute -1, 0 or 1: the second argument ranges from 82 to
                // 84 and the third from 127781 to 127783.
                method = (ReflectionDispatcher.resolveClass(c,
                    83 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    127782 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)) as Class<*>)
                    .getMethod("getEntries",
                        WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData::class.java)
                // Caching happens only after a successful lookup, so after a failure the next call
                // repeats resolution in full.
                ReflectionDispatcher.methodCache.put(1212415668, method)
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
