/*
 * Hands the constructor's OrgPaymentsRepository and a PaymentsDataDto to a static
 * ArtificialStackFrames method resolved at run time, returning whatever it produces. The first
 * call finds the method on a class from ReflectionSupport.loadClass by its (OrgPaymentsRepository,
 * PaymentsDataDto) signature and caches it under a fixed key.
 */
package com.dortatra.mpesa.orgcore.payments

import android.view.View
import android.view.ViewConfiguration

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the get inactive paginated payments computation function.
 */
class GetInactivePaginatedPaymentsLambda(private val repository: OrgPaymentsRepository) : Function1<PaymentsListPayloadDtoV2.PaymentsDataDto, Any?> {
    override fun invoke(p1: PaymentsListPayloadDtoV2.PaymentsDataDto): Any? {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-749913820)
            if (method == null) {
                method = (ReflectionSupport.loadClass(
                    (42081 - View.MeasureSpec.getSize(0)).toChar(),
                    73 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getTouchSlop() shr 8) + 100598
                ) as Class<*>).getMethod(
                    "ArtificialStackFrames",
                    OrgPaymentsRepository::class.java,
                    PaymentsListPayloadDtoV2.PaymentsDataDto::class.java
                )
                ReflectionSupport.methodCache.put(-749913820, method)
            }
            // The argument order must match the parameter types passed to getMethod, with the
            // repository first.
            return (method as Method).invoke(null, repository, p1)
        } catch (e: Throwable) {
            // The target's own exception is surfaced by unwrapping the cause; uncaused exceptions
            // pass through.
            throw e.cause ?: e
        }
    }

}
