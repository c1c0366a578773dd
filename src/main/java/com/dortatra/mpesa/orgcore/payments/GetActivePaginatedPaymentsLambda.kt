/*
 * Forwards the OrgPaymentsRepository given at construction, together with a PaymentsDataDto, to a
 * static method resolved at run time, and returns that method's result. On the first call it looks
 * up UtilityPaymentFeatureType with an (OrgPaymentsRepository, PaymentsDataDto) signature on a
 * class from ReflectionSupport.loadClass. It caches the Method under a fixed key, and later calls
 * reuse it.
 */
package com.dortatra.mpesa.orgcore.payments

import android.graphics.ImageFormat
import android.text.TextUtils
import android.widget.ExpandableListView

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the get active paginated payments computation function.
 */
class GetActivePaginatedPaymentsLambda(private val repository: OrgPaymentsRepository) : Function1<PaymentsListPayloadDtoV2.PaymentsDataDto, Any?> {
    override fun invoke(p1: PaymentsListPayloadDtoV2.PaymentsDataDto): Any? {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-1930977476)
            if (method == null) {
                method = (ReflectionSupport.loadClass(
                    (1822 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 86,
                    100299 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod(
                    "UtilityPaymentFeatureType",
                    OrgPaymentsRepository::class.java,
                    PaymentsListPayloadDtoV2.PaymentsDataDto::class.java
                )
                ReflectionSupport.methodCache.put(-1930977476, method)
            }
            // The repository goes first and the payload second, in the same order as the parameter
            // types given to getMethod; the result is not checked.
            return (method as Method).invoke(null, repository, p1)
        } catch (e: Throwable) {
            // Unwrapping the cause lets callers see the target's exception instead of the
            // reflective wrapper.
            throw e.cause ?: e
        }
    }
}
