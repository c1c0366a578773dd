/*
 * A no-argument callback that calls ExportStatementsByEmailActivity.resetState with the activity
 * captured at construction.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import kotlin.jvm.functions.Function0

class ExportStatementsByEmailActivityLambda10(private val `$activity`: ExportStatementsByEmailActivity) : Function0<Unit> {
    override fun invoke() {
        return ExportStatementsByEmailActivity.resetState(this.`$activity`)
    }
}
