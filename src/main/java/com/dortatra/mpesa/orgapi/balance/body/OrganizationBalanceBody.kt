/*
 * Request body for the balance call: Gson writes the operator, short code, optional account types
 * and optional target list under the given keys, while token and device type are passed up to
 * GenericBody.
 */
package com.dortatra.mpesa.orgapi.balance.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

@Suppress("SpellCheckingInspection")
class OrganizationBalanceBody(
    token: String,
    deviceType: String,
@SerializedName("operatorId")
    val operatorId: String,

@SerializedName("orgShortCode")
    val orgShortCode: String,

@SerializedName("accountTypes")
    val accountTypes: List<String>?,

@SerializedName("targetOrgList")
    val targetOrgList: String?,

): GenericBody(
    token = token,
    deviceType = deviceType
)
