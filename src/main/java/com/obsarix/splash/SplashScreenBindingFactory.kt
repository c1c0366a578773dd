/*
 * Function object that inflates the splash screen binding with the activity's layout inflater;
 * each `invoke` call inflates a new binding through `inflateBinding`.
 */
package com.obsarix.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivitySplashScreenBinding

class SplashScreenBindingFactory(
    private val activity: AppCompatActivity
) : () -> Any {

    override fun invoke(): Any {
        return inflateBinding()
    }

    fun inflateBinding(): ViewBinding {
        return ActivitySplashScreenBinding.inflate(activity.layoutInflater)
    }
}
