/*
 * Resolves an OrgFragmentProvider from the Koin scope bound to the given component, using the
 * optional qualifier and the optional parameter supplier.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentsDashboardActivitySpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) :
    Lambda<OrgFragmentProvider>(0), Function0<OrgFragmentProvider> {
    /**
     * The lookup runs on every invoke, not at construction, so the component's Koin scope must be
     * available when this function is called.
     */
    override fun invoke(): OrgFragmentProvider =
        callbacks.getKoinScope().get(OrgFragmentProvider::class, qualifier, function)
}
