/*
 * Function value that passes each SignUpClickState from the onboarding view model to
 * OnboardingActivity.onSignUpClicked for the activity to act on.
 */
package com.obsarix.onboarding

import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel

private class SignUpClickedFunction(private val activity: OnboardingActivity) :
    (AbstractOnboardingViewModel.SignUpClickState) -> Unit {

    override fun invoke(signUpClickState: AbstractOnboardingViewModel.SignUpClickState) {
        activity.onSignUpClicked(signUpClickState)
    }
}
