/*
 * Wraps a deferred lookup of the common error-handling observer, so it can be passed as a plain
 * function and resolved later.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CommonErrorObserverProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> CommonErrorHandlingObserver {
    /**
     * Looks the observer up in the callbacks' Koin scope on every call, passing the qualifier and
     * the optional parameters supplier unchanged.
     */
    override fun invoke(): CommonErrorHandlingObserver  = callbacks.getKoinScope().get<CommonErrorHandlingObserver>(qualifier = qualifier, parameters = function)
}
