/*
 * A no-argument callback that calls ExportStatementsByEmailActivity.refreshScreen on the activity
 * captured when it was built.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import kotlin.jvm.functions.Function0

class ExportStatementsByEmailActivityLambda12(private val `$activity`: ExportStatementsByEmailActivity) : Function0<Unit> {
    override fun invoke() {
        return ExportStatementsByEmailActivity.refreshScreen(this.`$activity`)
    }
}
