/*
 * Fetches a CommonErrorHandlingObserver on demand from the Koin scope of the given
 * ComponentCallbacks, using the optional qualifier and parameter supplier it was built with. The
 * companion counters are updated around the lookup, and the resolved observer is returned.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ObserverInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var featureType = 0
        private var entryCounter = 1
    }

    override fun invoke(): Any? {
        val step = entryCounter + 89
        featureType = step % 128
        val observer = callbacks.getKoinScope().get<CommonErrorHandlingObserver>(qualifier, function)
        val nextStep = featureType + 67
        entryCounter = nextStep % 128
        // entryCounter stays odd, so step is even and nextStep odd; starting from 1, step is 90
        // and nextStep 157, stored as 29, and the observer is returned.
        if (nextStep % 2 == 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return observer
    }
}
