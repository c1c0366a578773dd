/*
 * Serves as a () -> ViewBinding factory for the transaction details screen; each call inflates a
 * new ActivityTransactionDetailsBinding with the activity's layout inflater.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityTransactionDetailsBinding

class TransactionDetailsBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override operator fun invoke(): ViewBinding =
        ActivityTransactionDetailsBinding.inflate(activity.layoutInflater)
}
