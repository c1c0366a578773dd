/*
 * A string callback that forwards the captured binding, activity and layout, followed by the
 * received string, to ExportStatementsByEmailActivity.onEmailInput.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.customviews.CustomTextInputLayout
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda9(private val `$binding`: ActivityExportStatementsBinding, private val `$activity`: ExportStatementsByEmailActivity, private val `$layout`: CustomTextInputLayout) : Function1<String, Unit> {
    public override fun invoke(str: String) {
        // The result of the call is not returned, so invoke always yields Unit to its caller.
        ExportStatementsByEmailActivity.onEmailInput(this.`$binding`, this.`$activity`, this.`$layout`, str)
    }
}
