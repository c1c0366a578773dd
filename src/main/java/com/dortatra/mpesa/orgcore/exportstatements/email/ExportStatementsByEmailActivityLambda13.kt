/*
 * A Boolean callback that hands the captured button and the received flag to
 * ExportStatementsByEmailActivity.setButtonEnableChange.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.widget.Button
import kotlin.jvm.functions.Function1

class ExportStatementsByEmailActivityLambda13(private val `$button`: Button) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        return ExportStatementsByEmailActivity.setButtonEnableChange(this.`$button`, p1)
    }
}
