/*
 * Function object that obtains the `SplashViewModel` for an activity through Koin's
 * `resolveViewModel`, tied to the activity's `ViewModelStore` and Koin scope. The qualifier,
 * creation extras and parameter producer are forwarded as given, so `invoke` and `createViewModel`
 * yield the same result.
 */
package com.obsarix.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.splash.viewmodel.SplashViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    override fun invoke(): Any? {
        return createViewModel()
    }

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Resolution goes through the activity's `ViewModelStore`, so a ViewModel already stored
        // there for this class and qualifier is returned instead of a new one.
        return resolveViewModel(
            SplashViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
