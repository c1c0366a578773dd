/*
 * Forwards a PaymentsDataDto to a static method named ArtificialStackFrames resolved at run time
 * and returns its result as is. The first call gets the Method from a class loaded through
 * ReflectionSupport.loadClass. It keeps the Method in ReflectionSupport.methodCache under a fixed
 * key, so later calls skip the reflective lookup.
 */
package com.dortatra.mpesa.orgcore.payments

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the get active payments computation function.
 */
class GetActivePaymentsLambda : Function1<PaymentsListPayloadDto.PaymentsDataDto, Any?> {
    override fun invoke(p1: PaymentsListPayloadDto.PaymentsDataDto): Any? {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-1859611866)
            if (method == null) {
                method = (ReflectionSupport.loadClass(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    Drawable.resolveOpacity(0, 0) + 70,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 100454
                ) as Class<*>).getMethod("ArtificialStackFrames", PaymentsListPayloadDto.PaymentsDataDto::class.java)
                ReflectionSupport.methodCache.put(-1859611866, method)
            }
            // A null receiver is passed because the target is static.
            return (method as Method).invoke(null, p1)
        } catch (e: Throwable) {
            // The cause of the wrapper from invoke is rethrown, or the exception itself when it
            // has none.
            throw e.cause ?: e
        }
    }


}
