package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The number is read from "msisdnAssociationSessionResponse.data.msisdn"; both wrappers may be
 * null.
 */
data class GetMsisdnOverWifiDTO(@SerializedName("msisdnAssociationSessionResponse")
                                @JvmField var msisdnContent: MsisdnContentResponse? = null): GlobalResponseDTO() {

  data class MsisdnContentResponse(@SerializedName("data")
                                   @JvmField var data: MsisdnData? = null): BaseResponseDTO() {

    /**
     * msisdn defaults to an empty string when the field is absent.
     */
    data class MsisdnData(@SerializedName("msisdn")
                          @JvmField var msisdn: String = "")

      /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
      @Throws(java.io.IOException::class)
      fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
  }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
