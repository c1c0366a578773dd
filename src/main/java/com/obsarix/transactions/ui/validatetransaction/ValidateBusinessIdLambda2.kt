/*
 * Adapts a one-argument function to a static method found by reflection: each call forwards its
 * BusinessInfoData and returns the target's result.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import loader.reflection
import java.lang.reflect.Method

/**
 * No fields are captured, so one instance can be reused across calls.
 */
class ValidateBusinessIdLambda2
 : (BusinessDetailsDTO.BusinessInfoData) -> Any? {
    override fun invoke(data: BusinessDetailsDTO.BusinessInfoData): Any? {
        val args = arrayOf<Any?>(data)
        try {
            // The target method is resolved once and cached under its key.
            var method = reflection.methodCache.get(-365652976)
            if (method == null) {
                method = (reflection.loadClass(64667.toChar(), 93, 31203) as Class<*>)
                    .getMethod("getEntries", BusinessDetailsDTO.BusinessInfoData::class.java)
                reflection.methodCache.put(-365652976, method)
            }
            // Passing a null receiver means the resolved method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
