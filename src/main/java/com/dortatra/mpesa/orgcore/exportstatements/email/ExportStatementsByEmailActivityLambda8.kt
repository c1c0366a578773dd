/*
 * Takes a TextResource and forwards it, with the captured input layout and activity, to
 * ExportStatementsByEmailActivity.showHint, and the call keeps the constructor's order of layout,
 * then activity, then resource.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.CustomTextInputLayout
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda8(private val `$layout`: CustomTextInputLayout, private val `$activity`: ExportStatementsByEmailActivity) : Function1<TextResource, Unit> {
    override fun invoke(p1: TextResource) {
        return ExportStatementsByEmailActivity.showHint(this.`$layout`, this.`$activity`, p1)
    }
}
