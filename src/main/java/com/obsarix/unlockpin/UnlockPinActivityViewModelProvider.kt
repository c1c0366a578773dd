/*
 * Obtains the UnlockPinViewModel for an activity through Koin, resolving it against the activity's
 * ViewModelStore and Koin scope. invoke delegates to createViewModel, which first settles the
 * creation extras and then hands everything to resolveViewModel; two counters shared by every
 * instance are updated along the way.
 */
package com.obsarix.unlockpin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnlockPinActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }

    override fun invoke(): ViewModel? {
        2.mod(2)
        val first = primaryCounter + 69
        secondaryCounter = first % 128
        // The counters keep primaryCounter even at each call: from the start, 0 + 69 = 69 is odd,
        // and createViewModel's result is returned.
        if (first % 2 == 0) {
            createViewModel()
            throw NullPointerException()
        }
        return createViewModel()
    }

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        2.mod(2)
        val first = secondaryCounter + 99
        primaryCounter = first % 128
        first % 2
        val viewModelStore = activity.viewModelStore
        var extras: CreationExtras?
        if (extrasProducer != null) {
            val second = primaryCounter + 31
            secondaryCounter = second % 128
            // primaryCounter was just set even (69 + 99 = 168, mod 128 gives 40), so second is odd
            // (71) and the else path below runs.
            if (second % 2 == 0) {
                extras = extrasProducer.invoke()
                85 / 0
                if (extras == null) {
                    extras = activity.defaultViewModelCreationExtras
                }
            } else {
                extras = extrasProducer.invoke()
                if (extras == null) {
                    extras = activity.defaultViewModelCreationExtras
                }
            }
        } else {
            extras = activity.defaultViewModelCreationExtras
        }
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            UnlockPinViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
