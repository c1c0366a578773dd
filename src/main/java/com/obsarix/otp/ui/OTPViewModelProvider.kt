/*
 * Obtains the OTPViewModel for an activity through Koin's resolveViewModel. The model is kept in
 * the activity's own ViewModelStore and scope, with the optional qualifier, extras producer and
 * parameters applied.
 */
package com.obsarix.otp.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.otp.OTPViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OTPViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    Lambda<OTPViewModel>(0),
    Function0<OTPViewModel> {

    override fun invoke(): OTPViewModel {
        val store = activity.viewModelStore
        // Extras from the producer take precedence; without a producer, the activity's default
        // creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The null argument is the key, so the model is stored under the default key for the
        // OTPViewModel class.
        return resolveViewModel(OTPViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
