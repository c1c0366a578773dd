/*
 * Supplies a no-argument function that, when invoked, inflates the export statements layout
 * binding from the given activity's layout inflater and returns it as a ViewBinding.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding

class ExportStatementsByEmailActivityViewBindingLambda(
    private val activity: AppCompatActivity,
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding = invokeBinding()

    fun invokeBinding(): ViewBinding =
        ActivityExportStatementsBinding.inflate(activity.layoutInflater)
}
