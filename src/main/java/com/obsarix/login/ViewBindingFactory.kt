/*
 * Each call inflates a new ActivityFragmentContainerBinding from the activity's layout inflater
 * and returns it as a generic ViewBinding.
 */
package com.obsarix.login

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ViewBindingFactory(private val activity: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.getLayoutInflater())
}
