/*
 * Turns a view click into a call to ExportStatementsByEmailActivity.onViewClicked with the
 * captured activity and the clicked view.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.view.View
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda0(private val `$activity`: ExportStatementsByEmailActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        return ExportStatementsByEmailActivity.onViewClicked(this.`$activity`, p1)
    }
}
