/*
 * Wraps a Koin lookup as a zero-argument function, so the network information provider can be
 * resolved lazily on first call. It uses the stored qualifier and optional parameter supplier,
 * which may both be null.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [NetworkInformationProvider] from the owner's Koin scope.
 */
class PayCustomerActivityInjectDefault2(
    private val `$owner`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?,
) : Lambda<NetworkInformationProvider>(0), () -> NetworkInformationProvider {
    /**
     * Each call repeats the scope lookup. Whether the same instance comes back depends on how the
     * Koin definition is declared.
     */
    override fun invoke(): NetworkInformationProvider = `$owner`.getKoinScope().get(
        NetworkInformationProvider::class,
        `$qualifier`,
        `$parameters`
    )
}
