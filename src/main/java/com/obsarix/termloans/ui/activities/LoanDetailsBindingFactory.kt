/*
 * Builds the loan details view binding by inflating ActivityLoanDetailsBinding, with no parent,
 * from the activity's layout inflater, and returns it as a plain ViewBinding.
 */
package com.obsarix.termloans.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityLoanDetailsBinding

internal class LoanDetailsBindingFactory(private val activity: AppCompatActivity): () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        return ActivityLoanDetailsBinding.inflate(inflater)
    }
}
