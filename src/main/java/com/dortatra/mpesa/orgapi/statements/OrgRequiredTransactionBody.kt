/*
 * Passes limit and date to the shared RequiredTransactionBody and adds short code, operator,
 * account type, currency and an airtime aggregation flag.
 */
package com.dortatra.mpesa.orgapi.statements

import com.dortatra.mpesa.sharedapi.models.statements.RequiredTransactionBody

class OrgRequiredTransactionBody(
    limit: Int,
    date: Long?,
    var shortcode: String,
    var operatorId: String,
    val aggregateSellAirtime: Boolean = true,
    val accountType: String? = null,
    val currency: String? = null,
) : RequiredTransactionBody(limit, date)
