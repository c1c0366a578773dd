/*
 * Takes BusinessWithdrawalDetails and calls a static method named values, with the view model and
 * the details, on a class resolved at runtime. The Method is kept in ReflectionCache.methodCache
 * and reused, and its result returns untyped as Any?.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

import java.lang.reflect.Method

import reflection.ReflectionCache

internal class PreValidateTransactionLambda0(private val model: BusinessWithdrawalViewModel) :
    (WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails) -> Any? {
    override fun invoke(details: WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails): Any? {
        try {
            // The target class is resolved at runtime and its static method is cached under a fixed key
            var method = ReflectionCache.methodCache[751462747]
            // On a miss, the class is resolved and the method found by its exact two parameter
            // types, so later calls skip this lookup.
            if (method == null) {
                method = (ReflectionCache.resolveClass(51457.toChar(), 107, 106066) as Class<*>)
                    .getMethod("values", BusinessWithdrawalViewModel::class.java,
                        WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails::class.java)
                ReflectionCache.methodCache[751462747] = method
            }
            // The null receiver makes this a static call.
            return (method as Method).invoke(null, model, details)
        } catch (e: Throwable) {
            // Exceptions thrown by the target arrive wrapped by reflection, so their cause is
            // rethrown when present; failures without a cause, such as a missing method, are
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
