/*
 * Defers the lookup of the error-handling observer until the function is invoked, so constructing
 * this object does not touch Koin. Each invocation asks the component's Koin scope for the type,
 * using the stored qualifier and parameter supplier. A null qualifier selects the unqualified
 * definition, and a null supplier passes no parameters.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/* Resolves the CommonErrorHandlingObserver from the Koin scope of the given component. */
class WithdrawToOwnerActivitySpecialInlinedInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<CommonErrorHandlingObserver>(0), Function0<CommonErrorHandlingObserver> {

    override fun invoke(): CommonErrorHandlingObserver {
        // Nothing is cached here, so every call repeats the scope lookup.
        return callbacks.getKoinScope().get(CommonErrorHandlingObserver::class, qualifier, parameters)
    }
}
