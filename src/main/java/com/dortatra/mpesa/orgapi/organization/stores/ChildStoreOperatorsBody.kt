/*
 * Request body that sends an operator id, a short code and one ChildStoreOperators entry under
 * their Gson keys.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token and deviceType are not stored here but go on to GenericBody, with deviceType passed by
 * name.
 */
class ChildStoreOperatorsBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("listChildStoreOperators")
    val childStoreOperators: ChildStoreOperators
):GenericBody(token,deviceType = deviceType)
