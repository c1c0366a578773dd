package com.dortatra.mpesa.sharedapi.models.paybympesa.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

/**
 * Both nesting levels are nullable, so reach the type through payByMpesaResponse, then data.
 */
class PayByMpesaIdentifierDto(

    @SerializedName("payByMpesaResponse")
    @JvmField var payByMpesaIdentifierContent: PayByMpesaIdentifierResponse? = null

) : GlobalResponseDTO(){


    data class PayByMpesaIdentifierResponse(

        @SerializedName("data")
        @JvmField var data: PayByMpesaIdentifierData? = null

    ) : BaseResponseDTO() {

        /**
         * A missing identifierType keeps UNKNOWN, because an all-defaulted parameter list gives a
         * no-arg constructor.
         */
        data class PayByMpesaIdentifierData(

            @SerializedName("identifierType")
            @JvmField var identifierType: PayByMpesaIdentifierType = PayByMpesaIdentifierType.UNKNOWN

        )

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readResponseField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readDtoField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    /** Same as [writeGlobalResponseFields]: the writer of this response calls it for the inherited fields. */
    @Throws(java.io.IOException::class)
    fun writeDtoFields(gson: com.google.gson.Gson, writer: com.google.gson.stream.JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)
}
