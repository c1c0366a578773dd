/*
 * Gson maps a response in which the JSON key "childStoreStatementsResponse" fills a nullable
 * transaction resource, alongside whatever GlobalResponseDTO carries.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO

data class ChildStoreTransactionPayloadDTO(
	@SerializedName("childStoreStatementsResponse")
	val transactionsResource: TransactionPayloadDTO.TransactionResourceDTO?
) : GlobalResponseDTO() {

	/**
	 * The no-argument constructor starts the resource as null, so it stays null when that key is
	 * absent.
	 */
	constructor() : this(null) {
	}

}
