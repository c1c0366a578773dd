/*
 * Immutable value holding an msisdn with its Operator and Organisation, compared structurally.
 */
package com.dortatra.mpesa.orgcore.session

import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator

data class OrgInfo(
    val msisdn: String,
    val operator: Operator,
    val organisation: Organisation,
)
