/*
 * Takes a DateTimeBottomSheetDialog.DateSelected value and forwards it with the captured activity
 * to ExportStatementsByEmailActivity.onStartDateSelected, so this value is handled as the start
 * date.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda3(private val `$activity`: ExportStatementsByEmailActivity) : Function1<DateTimeBottomSheetDialog.DateSelected, Unit> {
    override fun invoke(p1: DateTimeBottomSheetDialog.DateSelected) {
        return ExportStatementsByEmailActivity.onStartDateSelected(this.`$activity`, p1)
    }
}
