/*
 * Models the terms and conditions response, shaped like the privacy policy response:
 * GlobalResponseDTO fields, then a nested termsAndConditionsResponse with BaseResponseDTO fields
 * and a data block. The readField methods let a streaming JsonReader-based reader pass
 * unrecognised field ids to the inherited readers. The toString overrides chain from the outer
 * object inward for debug output.
 */
package com.dortatra.mpesa.sharedapi.models.application

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class FetchTermsAndConditionsDTO : GlobalResponseDTO() {
    @SerializedName("termsAndConditionsResponse")
    @JvmField var termsAndConditionsPayload: TermsAndConditionsDTO? = null

    override fun toString(): String {
        // A null payload prints as "null"; the closing brace follows directly after it.
        return super.toString() + ", " +
                "\"termsAndConditionsResponse\": " + termsAndConditionsPayload + "} "
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    class TermsAndConditionsDTO : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField var data: TermsAndConditionsData? = null

        override fun toString(): String {
            // Prints the data block only, or "null" when data is null.
            return data.toString()
        }

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    open class TermsAndConditionsData {
        @SerializedName("name")
        @JvmField var name = ""

        @SerializedName("version")
        @JvmField var version = ""

        @SerializedName("text")
        @JvmField var text: String? = null


        @SerializedName("languages")
        @JvmField var languages: HashMap<String, String>? = null


        override fun toString(): String {
            // Pairs are concatenated with no separator between them, for example
            // "name":"T""version":"2".
            return "\"name\":\"" + name + "\"" +
                    "\"version\":\"" + version + "\"" +
                    "\"text\":\"" + text + "\"" +
                    "\"languages\":\"" + languages + "\""
        }
    }

}
