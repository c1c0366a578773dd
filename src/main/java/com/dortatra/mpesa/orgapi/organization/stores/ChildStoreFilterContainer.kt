/*
 * Gson-serialized filter holding offset, limit and date; limit is required, while offset defaults
 * to null.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName

class ChildStoreFilterContainer(@SerializedName(value="offset") val offset: String? = null, @SerializedName(value="limit") val limit: Int, @SerializedName(value="date") val date: String?)
