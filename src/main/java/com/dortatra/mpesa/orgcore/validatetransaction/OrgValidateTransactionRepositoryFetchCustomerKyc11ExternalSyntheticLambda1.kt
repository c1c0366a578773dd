/*
 * Captures a BooleanRef, a KYC data object, the repository, a TransactionType and a String. On
 * each call it forwards all five to a static ArtificialStackFrames method resolved by reflection
 * and cached by key. The BooleanRef is a mutable box, so the target and the code that built this
 * lambda share one Boolean value.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

class OrgValidateTransactionRepositoryFetchCustomerKyc11ExternalSyntheticLambda1(
    @JvmField val `f$0`: Ref.BooleanRef,
    @JvmField val `f$1`: BusinessCustomerKycDTO.CustomerKycInfoData,
    @JvmField val `f$2`: OrgValidateTransactionRepository,
    @JvmField val `f$3`: TransactionType,
    @JvmField val `f$4`: String,
) : () -> Any? {

    override fun invoke(): Any? {
        // The order of the array must match the parameter list given to getMethod, because
        // Method.invoke binds arguments by position and rejects mismatched types.
        val args = arrayOf<Any?>(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            // This key differs from the keys of the other lambdas, so each lambda caches its own
            // Method.
            var method = ReflectionDispatcher.methodCache.get(807687325)
            if (method == null) {
                method = (ReflectionDispatcher.resolveClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 101,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 123561) as Class<*>)
                    .getMethod("ArtificialStackFrames", Ref.BooleanRef::class.java,
                        BusinessCustomerKycDTO.CustomerKycInfoData::class.java,
                        OrgValidateTransactionRepository::class.java,
                        TransactionType::class.java, String::class.java)
                // The Method is stored only after getMethod succeeds, so a failed lookup is tried
                // again on the next call instead of being cached.
                ReflectionDispatcher.methodCache.put(807687325, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause lets callers see the target's own exception type.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
