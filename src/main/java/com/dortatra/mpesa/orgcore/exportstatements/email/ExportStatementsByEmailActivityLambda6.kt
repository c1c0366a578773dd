/*
 * A no-argument callback that passes a layout and a message, both captured at construction, to
 * ExportStatementsByEmailActivity.setLayoutHint, so every invoke reuses the same message.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.customviews.CustomTextInputLayout
import kotlin.jvm.functions.Function0

class ExportStatementsByEmailActivityLambda6(private val `$layout`: CustomTextInputLayout, private val `$message`: String) : Function0<Unit> {
    override fun invoke() {
        return ExportStatementsByEmailActivity.setLayoutHint(this.`$layout`, this.`$message`)
    }
}
