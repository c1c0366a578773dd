/*
 * Request body for exporting child-store statements. GenericBody receives the token, msisdn and
 * device type. This class adds the operator id, the short code, an optional operator type and the
 * nested export payload, which is serialized as "exportChildStoreStatements".
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChildStoreExportStatementsBodyDto constructor(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorType") val operatorType: String? = null,
    @SerializedName("exportChildStoreStatements") val exportStatements: ChildStoreExportStatementsBody
): GenericBody(
    token,
    msisdn,
    deviceType = deviceType)
