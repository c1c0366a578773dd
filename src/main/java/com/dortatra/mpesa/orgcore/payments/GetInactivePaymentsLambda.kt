/*
 * Forwards a PaymentsDataDto to a static UtilityPaymentFeatureType method resolved at run time and
 * returns its result unchanged. The first call loads the owning class through
 * ReflectionSupport.loadClass, looks up the method by its single parameter type and stores it in
 * ReflectionSupport.methodCache under a fixed key for later calls.
 */
package com.dortatra.mpesa.orgcore.payments

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the get inactive payments computation function.
 */

class GetInactivePaymentsLambda : Function1<PaymentsListPayloadDto.PaymentsDataDto, Any?> {
    override fun invoke(p1: PaymentsListPayloadDto.PaymentsDataDto): Any? {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-1101525708)
            if (method == null) {
                method = (ReflectionSupport.loadClass(
                    (View.resolveSize(0, 0) + 24316).toChar(),
                    62 - ExpandableListView.getPackedPositionGroup(0L),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 100730
                ) as Class<*>).getMethod("UtilityPaymentFeatureType", PaymentsListPayloadDto.PaymentsDataDto::class.java)
                ReflectionSupport.methodCache.put(-1101525708, method)
            }
            // The receiver is null because the target is static.
            return (method as Method).invoke(null, p1)
        } catch (e: Throwable) {
            // The original exception is rethrown from inside the InvocationTargetException.
            throw e.cause ?: e
        }
    }

}
