/*
 * A string callback that passes the captured layout, the captured EmailTextWatcher and the new
 * text to ExportStatementsByEmailActivity.onEmailTextChanged, in that order.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.customviews.CustomTextInputLayout
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda7(private val `$layout`: CustomTextInputLayout, private val `$watcher`: EmailTextWatcher) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        return ExportStatementsByEmailActivity.onEmailTextChanged(this.`$layout`, this.`$watcher`, p1)
    }
}
