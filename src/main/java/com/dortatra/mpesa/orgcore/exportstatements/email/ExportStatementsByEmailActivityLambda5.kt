/*
 * A supplier that returns the ChildStore given by ExportStatementsByEmailActivity.selectedStore
 * for the captured activity, asking again on each invoke instead of caching.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import com.dortatra.mpesa.commons.model.organization.ChildStore
import kotlin.jvm.functions.Function0

class ExportStatementsByEmailActivityLambda5(private val `$activity`: ExportStatementsByEmailActivity) : Function0<ChildStore> {
    override fun invoke(): ChildStore {
        return ExportStatementsByEmailActivity.selectedStore(this.`$activity`)
    }
}
