/*
 * Holds no state. Each call casts its single argument to WithdrawToBankConfirmationData and
 * forwards it to a static ArtificialStackFrames method resolved by reflection, so one instance can
 * serve any number of calls. The Method is cached after the first successful lookup and reused
 * from then on.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.view.ViewConfiguration
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryWithdrawToBankConfirmation11ExternalSyntheticLambda0 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A null payload is accepted and forwarded as null. A value of another type fails with
        // ClassCastException before any reflection happens.
        val data = p1 as WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationData?
        val args = arrayOf<Any?>(data)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            var method = ReflectionDispatcher.methodCache.get(1454172063)
            if (method == null) {
                val c = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8194).toChar()
                val length = 96 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionDispatcher.resolveClass(c, length,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 127507) as Class<*>)
                    .getMethod("ArtificialStackFrames",
                        WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationData::class.java)
                ReflectionDispatcher.methodCache.put(1454172063, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // The catch also covers lookup failures, so errors from resolveClass or getMethod
            // reach the caller here too.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
