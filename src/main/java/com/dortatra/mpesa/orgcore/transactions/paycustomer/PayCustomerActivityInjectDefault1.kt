/*
 * Wraps a Koin lookup as a zero-argument function, so the error-handling observer can be resolved
 * lazily on first call. It uses the stored qualifier and optional parameter supplier, which may
 * both be null.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CommonErrorHandlingObserver] from the owner's Koin scope.
 */
class PayCustomerActivityInjectDefault1(
    private val `$owner`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?,
) : Lambda<CommonErrorHandlingObserver>(0), () -> CommonErrorHandlingObserver {
    /**
     * Each call repeats the scope lookup. Whether the same instance comes back depends on how the
     * Koin definition is declared.
     */
    override fun invoke(): CommonErrorHandlingObserver = `$owner`.getKoinScope().get(
        CommonErrorHandlingObserver::class,
        `$qualifier`,
        `$parameters`
    )
}
