/*
 * Takes a DateTimeBottomSheetDialog.DateSelected value and forwards it with the captured activity
 * to ExportStatementsByEmailActivity.onEndDateSelected, so this value is handled as the end date.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda4(private val `$activity`: ExportStatementsByEmailActivity) : Function1<DateTimeBottomSheetDialog.DateSelected, Unit> {
    override fun invoke(p1: DateTimeBottomSheetDialog.DateSelected) {
        return ExportStatementsByEmailActivity.onEndDateSelected(this.`$activity`, p1)
    }
}
