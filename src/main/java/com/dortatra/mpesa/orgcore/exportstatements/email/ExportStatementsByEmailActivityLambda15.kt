/*
 * A click callback that forwards the captured activity and the clicked view to
 * ExportStatementsByEmailActivity.onStoreFieldClicked.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.view.View
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda15(private val `$activity`: ExportStatementsByEmailActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        return ExportStatementsByEmailActivity.onStoreFieldClicked(this.`$activity`, p1)
    }
}
