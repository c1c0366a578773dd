/*
 * Maps the data-sync retrieval reply for Gson: the object under "retrieveDataSyncResponse" holds a
 * "data" object, which carries currentVersion and a changes object listing updated entries as raw
 * JsonObject values and removed entries as strings.
 */
package com.dortatra.mpesa.sharedapi.sync.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class SynchronizationRetrieveResponse() : GlobalResponseDTO() {

	/**
	 * If the key is absent from the JSON, response stays unset and reading it throws
	 * UninitializedPropertyAccessException.
	 */
	@SerializedName("retrieveDataSyncResponse")
	lateinit var response : SynchronizationGetBaseResponseDto

	constructor(_response : SynchronizationGetBaseResponseDto) : this() {
		response = _response
	}

	class SynchronizationGetBaseResponseDto : BaseResponseDTO{
		@SerializedName("data")
		lateinit  var data : SynchronizationGetContentResponseDto

		constructor(_data : SynchronizationGetContentResponseDto) : this(){
			data = _data
		}

		constructor()
	}

	data class SynchronizationGetContentResponseDto constructor (
		@SerializedName("currentVersion")
		@JvmField var currentVersion : Int? = null,

		@SerializedName("changes")
		@JvmField var changes : SynchronizationUpdate? = null
	)

	/**
	 * Updated entries stay untyped JsonObject values.
	 */
	data class SynchronizationUpdate constructor (
		@SerializedName("updated")
		@JvmField var updated : List<JsonObject>? = null,

		@SerializedName("removed")
		@JvmField var removed : List<String>? = null
	)
}
