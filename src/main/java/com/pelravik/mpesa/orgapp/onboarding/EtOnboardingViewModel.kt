/*
 * Specialises the onboarding screen logic with its own logo, a dual SIM warning tagged with its
 * own analytics screen, and a sign up button that can open business registration. Everything else,
 * including the sign in flow, comes from OnboardingViewModel. The configuration repository is
 * passed up to the superclass and also kept here, so the sign up override can read the business
 * registration flag.
 */
package com.pelravik.mpesa.orgapp.onboarding

import android.content.Context
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.onboarding.viewmodel.OnboardingNextScreen
import com.obsarix.onboarding.viewmodel.ScreenNavigation
import com.obsarix.shared.ScreenDirection
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.registerbusiness.ui.RegisterBusinessActivity
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository

/**
 * Onboarding screen logic with its own logo, dual SIM warning screen and
 * business registration on sign up.
 */
class EtOnboardingViewModel (
    configurations: SFCOrgConfigurationRepository,
    errorHandler: OnboardingErrorHandler,
    knowYouCustomer: AbstractKnowYourCustomerRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    phoneNetworkInformationProvider: PhoneNetworkInformationProvider
) : OnboardingViewModel(
    configurations,
    errorHandler,
    knowYouCustomer,
    offlineModeRepository,
    phoneNetworkInformationProvider
) {
    /**
     * A new warning state is built on each read, carrying the analytics screen that identifies the
     * dual SIM card warning step.
     */
    override val dualScreenWarningScreen: SignUpClickState.ShowDualSIMWarning
        get() = SignUpClickState.ShowDualSIMWarning(
            EtOrgAnalyticsScreen.SignIn.DualSimCardWarning
        )
    /**
     * Replaces the superclass's logo resource, and the getter below returns this same value on
     * every read.
     */
    private val logoRes = R.drawable.ic_business_mpesa_logo_white_et
    override val logo: Int
        get() = logoRes

    /**Private instance of [SFCOrgConfigurationRepository]*/
    private val orgConfigurations = configurations

    /**
     * Opens the business registration screen when it is enabled,
     * otherwise falls back to the default sign up behavior.
     */
    override fun onSignUpButtonClicked(context: Context) {
        // The flag is read on every click, so a configuration change takes effect on the next tap.
        // When it is true, a modal navigation to RegisterBusinessActivity is posted and the
        // superclass's website flow is not run.
        if (orgConfigurations.isRegisterBusinessEnabled) {
            // Launch business registration
            _navigateToScreen.postValue(
                OnboardingNextScreen.Other(
                    ScreenNavigation(
                        intent = RegisterBusinessActivity.createIntent(context),
                        screenDirection = ScreenDirection.MODAL
                    )
                )
            )
        } else {
            super.onSignUpButtonClicked(context)
        }
    }

}
