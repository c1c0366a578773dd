/*
 * Creates a ChangePinViewModel for Koin, handing it the OnboardingErrorHandler resolved from the
 * calling scope.
 */
package com.pelravik.mpesa.orgapp.koin

import androidx.lifecycle.ViewModel

import com.obsarix.changepin.viewmodel.ChangePinViewModel
import com.obsarix.onboarding.OnboardingErrorHandler

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePinViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Koin throws if no OnboardingErrorHandler definition can be found from this scope.
        return ChangePinViewModel(scope.get<OnboardingErrorHandler>())
    }
}
