/*
 * Inflates the export statements screen's view binding from the activity's layout inflater each
 * time it is invoked.
 */
package com.obsarix.exportstatements.file

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding

class ExportStatementsByFileActivityBinding(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityExportStatementsBinding.inflate(activity.layoutInflater)
}
