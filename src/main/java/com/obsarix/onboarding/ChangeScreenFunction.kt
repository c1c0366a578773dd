/*
 * Function value that forwards the nullable account-existence flag, null included, to
 * OnboardingActivity.changeScreen.
 */
package com.obsarix.onboarding

private class ChangeScreenFunction(private val activity: OnboardingActivity) :
    (Boolean?) -> Unit {

    override fun invoke(isAccountExisted: Boolean?) {
        activity.changeScreen(isAccountExisted)
    }
}
