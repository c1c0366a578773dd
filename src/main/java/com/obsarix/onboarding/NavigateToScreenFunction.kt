/*
 * Function value that hands each OnboardingNextScreen destination to
 * OnboardingActivity.navigateToScreen, leaving the navigation choice to the activity.
 */
package com.obsarix.onboarding

import com.obsarix.onboarding.viewmodel.OnboardingNextScreen

private class NavigateToScreenFunction(private val activity: OnboardingActivity) :
    (OnboardingNextScreen) -> Unit {

    override fun invoke(destination: OnboardingNextScreen) {
        activity.navigateToScreen(destination)
    }
}
