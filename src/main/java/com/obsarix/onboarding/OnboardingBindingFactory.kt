/*
 * Function value that inflates a new ActivityOnboardingBinding from the activity's layout inflater
 * on every call and returns it as a plain ViewBinding.
 */
package com.obsarix.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityOnboardingBinding

private class OnboardingBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke() = ActivityOnboardingBinding.inflate(activity.layoutInflater)
}
