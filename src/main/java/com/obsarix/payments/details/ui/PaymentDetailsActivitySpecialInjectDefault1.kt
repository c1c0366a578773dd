/*
 * Supplies a CommonErrorHandlingObserver on demand by resolving it from the Koin scope of the
 * given ComponentCallbacks, passing the stored qualifier and parameter factory through unchanged.
 */
package com.obsarix.payments.details.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentDetailsActivitySpecialInjectDefault1(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // A missing definition makes Koin throw here rather than return null.
        return componentCallbacks.getKoinScope()
            .get<CommonErrorHandlingObserver>(CommonErrorHandlingObserver::class, qualifier, parameters)
    }
}
