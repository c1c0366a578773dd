/*
 * Turns a cancel-payment payload into a Boolean by invoking a static method found at run time. The
 * first call loads a class through ReflectionSupport.loadClass and finds its
 * UtilityPaymentFeatureType method that takes a PaymentCancelData. It then caches that Method in
 * ReflectionSupport.methodCache under a fixed key, and later calls read it from there.
 */
package com.dortatra.mpesa.orgcore.payments

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View

import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the cancel payment computation function.
 */
class CancelPaymentLambda : Function1<PaymentCancelPayloadDTO.PaymentCancelData, Boolean> {
    override fun invoke(p1: PaymentCancelPayloadDTO.PaymentCancelData): Boolean {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-821704215)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (ReflectionSupport.loadClass(
                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 61,
                    Drawable.resolveOpacity(0, 0) + 99716
                ) as Class<*>).getMethod("UtilityPaymentFeatureType", PaymentCancelPayloadDTO.PaymentCancelData::class.java)
                ReflectionSupport.methodCache.put(-821704215, method)
            }
            // The receiver is null because the target is static, and a null or non-Boolean result
            // throws at the cast.
            return (method as Method).invoke(null, p1) as Boolean
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the InvocationTargetException from invoke, so callers
            // see the target's own exception.
            throw e.cause ?: e
        }
    }
}
