/*
 * Defers a static call, resolved by reflection, on a captured Resource, repository, string and
 * BusinessInfoData; after the first lookup, the Method is reused from reflection.methodCache.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import loader.reflection
import java.lang.reflect.Method

class ValidateBusinessIdLambda3
    (
    private val resource: Resource,
    private val repository: AbstractValidateTransactionRepository,
    private val s: String,
    private val data: BusinessDetailsDTO.BusinessInfoData
)
 : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(resource, repository, s, data)
        try {
            // The target method is resolved once and cached under its key.
            var method = reflection.methodCache.get(2013643258)
            // On a cache miss, the class is loaded and the method is chosen by name plus the exact
            // four parameter types below, so any change to that list must be mirrored in the args
            // array above.
            if (method == null) {
                method = (reflection.loadClass(64667.toChar(), 93, 31203) as Class<*>)
                    .getMethod(
                        "valueOf",
                        Resource::class.java,
                        AbstractValidateTransactionRepository::class.java,
                        String::class.java,
                        BusinessDetailsDTO.BusinessInfoData::class.java
                    )
                reflection.methodCache.put(2013643258, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
