/*
 * Inflates the shared fragment-container layout through the activity's layout inflater when
 * invoked, acting as a deferred ViewBinding factory.
 */
package com.obsarix.termloans.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class RequestTermLoanActivityViewBinding(private val activity: AppCompatActivity) :
    Function0<ViewBinding> {
  public override operator fun invoke(): ViewBinding {
    return ActivityFragmentContainerBinding.inflate(activity.getLayoutInflater())
  }
}
