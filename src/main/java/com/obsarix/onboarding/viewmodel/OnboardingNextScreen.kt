/*
 * Lists onboarding's possible next destinations: four fixed screens, or Other, which carries any
 * ScreenNavigation.
 */
package com.obsarix.onboarding.viewmodel

sealed interface OnboardingNextScreen {

    object TwoFactorAuthenticationLogin : OnboardingNextScreen
    object OffNetActivation : OnboardingNextScreen
    object OtpValidation : OnboardingNextScreen
    object Login : OnboardingNextScreen
    data class Other(val screenNavigation: ScreenNavigation) : OnboardingNextScreen
}
