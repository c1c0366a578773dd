/*
 * Inflates a new validation-screen binding from the activity's layout inflater on every call, with
 * no parent view, and returns it as ViewBinding.
 */
package com.obsarix.transactions.ui.validatetransaction

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityValidateTransactionBinding

internal class ValidateTransactionBindingProvider(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {

    override fun invoke(): ViewBinding = ActivityValidateTransactionBinding.inflate(activity.layoutInflater)

}
