/*
 * Takes a string and forwards it, with the captured binding, activity and input layout, to
 * ExportStatementsByEmailActivity.onEmailChanged.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.customviews.CustomTextInputLayout
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda11(private val `$binding`: ActivityExportStatementsBinding, private val `$activity`: ExportStatementsByEmailActivity, private val `$layout`: CustomTextInputLayout) : Function1<String, Unit> {
    /**
     * The string goes last in the call, and the three captured values keep their constructor
     * order.
     */
    public override fun invoke(str: String) {
        return ExportStatementsByEmailActivity.onEmailChanged(this.`$binding`, this.`$activity`, this.`$layout`, str)
    }
}
