/*
 * Passes BusinessWithdrawalDetails and the held view model to a static method named getEntries on
 * a class resolved at runtime. The looked-up Method is cached in ReflectionCache.methodCache under
 * its own key, separate from the one used for values, and its result returns as Any?.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

import java.lang.reflect.Method

import reflection.ReflectionCache

internal class PreValidateTransactionLambda1(private val model: BusinessWithdrawalViewModel) :
    (WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails) -> Any? {
    override fun invoke(details: WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails): Any? {
        try {
            // The target class is resolved at runtime and its static method is cached under a fixed key
            var method = ReflectionCache.methodCache[569006115]
            // Only the first call, or any call after the entry is missing, pays for resolving the
            // class and matching the parameter types.
            if (method == null) {
                method = (ReflectionCache.resolveClass(51457.toChar(), 107, 106066) as Class<*>)
                    .getMethod("getEntries", BusinessWithdrawalViewModel::class.java,
                        WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails::class.java)
                ReflectionCache.methodCache[569006115] = method
            }
            // Invoked with no receiver, as getMethod located a static method.
            return (method as Method).invoke(null, model, details)
        } catch (e: Throwable) {
            // Unwraps reflective wrapping so callers see the target's own exception, falling back
            // to the caught throwable when it has no cause.
            throw e.cause ?: e
        }
    }
}
