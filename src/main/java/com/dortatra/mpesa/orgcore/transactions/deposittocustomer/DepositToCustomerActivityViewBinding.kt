/*
 * Inflates the shared fragment-container layout with the given activity's layout inflater. Each
 * invoke or inflateBinding call inflates a new binding rather than reusing an earlier one.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class DepositToCustomerActivityViewBinding(private val activity: AppCompatActivity) :
  () -> ViewBinding {
 override fun invoke() = inflateBinding()
 fun inflateBinding(): ViewBinding =  ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
