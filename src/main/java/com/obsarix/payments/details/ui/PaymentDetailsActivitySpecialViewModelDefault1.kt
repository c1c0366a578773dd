/*
 * Lazily produces PaymentDetailsViewModel for a ComponentActivity through Koin: invoke delegates
 * to createViewModel, which gathers the activity's ViewModelStore, creation extras and Koin scope
 * and hands them to resolveViewModel with the stored qualifier and parameters.
 */
package com.obsarix.payments.details.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.payments.details.viewmodel.PaymentDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentDetailsActivitySpecialViewModelDefault1(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        // The activity's own store holds the view model, so the instance is kept across
        // configuration changes instead of being rebuilt.
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // Qualifier and parameters pass through unchanged; null selects the default definition and
        // supplies no parameters.
        return resolveViewModel(
            PaymentDetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
