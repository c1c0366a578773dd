/*
 * Defers a static call, found by reflection, that receives five captured values, including a
 * Ref.BooleanRef that the target may update.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import kotlin.jvm.internal.Ref
import loader.reflection
import java.lang.reflect.Method

class ValidateBusinessIdLambda1
    (
    private val ref: Ref.BooleanRef,
    private val data: BusinessDetailsDTO.BusinessInfoData,
    private val repository: AbstractValidateTransactionRepository,
    private val type: ITransactionType,
    private val s: String
)
 : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(ref, data, repository, type, s)
        try {
            // The target method is resolved once and cached under its key.
            var method = reflection.methodCache.get(875651674)
            if (method == null) {
                method = (reflection.loadClass(64667.toChar(), 93, 31203) as Class<*>)
                    .getMethod(
                        "UtilityPaymentFeatureType",
                        Ref.BooleanRef::class.java,
                        BusinessDetailsDTO.BusinessInfoData::class.java,
                        AbstractValidateTransactionRepository::class.java,
                        ITransactionType::class.java,
                        String::class.java
                    )
                reflection.methodCache.put(875651674, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown instead; errors without a cause, such as a failed lookup, are
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
