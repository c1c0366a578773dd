/*
 * A no-argument callback that passes a layout and a message, both captured at construction, to
 * ExportStatementsByEmailActivity.setLayoutError, so every invoke reuses the same message.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.customviews.CustomTextInputLayout
import kotlin.jvm.functions.Function0

class ExportStatementsByEmailActivityLambda2(private val `$layout`: CustomTextInputLayout, private val `$message`: String) : Function0<Unit> {
    override fun invoke() {
        return ExportStatementsByEmailActivity.setLayoutError(this.`$layout`, this.`$message`)
    }
}
