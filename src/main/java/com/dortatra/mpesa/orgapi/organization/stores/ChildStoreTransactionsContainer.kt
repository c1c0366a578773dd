/*
 * Gson-mapped container holding a required short code and ChildStoreFilterContainer, plus optional
 * account type, currency and airtime-aggregation flag.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply when Kotlin code builds the object: aggregateSellAirtime starts true, and
 * accountType and currency start null.
 */
class ChildStoreTransactionsContainer(
	@SerializedName("accountType")
	val accountType : String ? = null,
	@SerializedName("shortCode")
    	val shortCode : String,
    	@SerializedName("filter")
    	val filter : ChildStoreFilterContainer,
    	@SerializedName("aggregateSellAirtime")
    	val aggregateSellAirtime : Boolean? = true,
	@SerializedName("currency")
	val currency : String ?= null
)
