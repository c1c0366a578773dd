/*
 * Supplies a lazily invoked factory that inflates the fragment-container layout binding using the
 * given activity's layout inflater.
 */
package com.dortatra.mpesa.orgcore.login.signin

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class `SignInActivity$special$$inlined$viewBinding$1`(private val activity: AppCompatActivity): () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
}
