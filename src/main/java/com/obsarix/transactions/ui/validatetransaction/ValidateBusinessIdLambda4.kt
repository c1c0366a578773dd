/*
 * Defers a static call, found by reflection, on a captured repository, string and Resource, and
 * returns the target's result unchanged.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.dortatra.mpesa.commons.Resource
import loader.reflection
import java.lang.reflect.Method

class ValidateBusinessIdLambda4
    (
    private val repository: AbstractValidateTransactionRepository,
    private val s: String,
    private val resource: Resource
)
 : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(repository, s, resource)
        try {
            // The target method is resolved once and cached under its key.
            var method = reflection.methodCache.get(766837139)
            if (method == null) {
                // This parameter list differs from the five-argument method of the same name, so
                // it resolves a separate overload, which is cached under its own key.
                method = (reflection.loadClass(64667.toChar(), 93, 31203) as Class<*>)
                    .getMethod(
                        "UtilityPaymentFeatureType",
                        AbstractValidateTransactionRepository::class.java,
                        String::class.java,
                        Resource::class.java
                    )
                reflection.methodCache.put(766837139, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // The caller sees the target's own exception, unwrapped from
            // InvocationTargetException, instead of the reflective wrapper.
            throw e.cause ?: e
        }
    }
}
