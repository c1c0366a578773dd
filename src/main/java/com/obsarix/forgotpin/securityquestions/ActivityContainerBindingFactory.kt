/*
 * Acts as a binding factory for an activity. Each invocation inflates a fresh
 * ActivityFragmentContainerBinding from that activity's layout inflater through the delegated
 * lambda.
 */
package com.obsarix.forgotpin.securityquestions

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

private class ActivityContainerBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding by { activity.layoutInflater.let(ActivityFragmentContainerBinding::inflate) }
