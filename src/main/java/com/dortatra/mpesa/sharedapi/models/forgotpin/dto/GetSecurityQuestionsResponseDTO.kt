package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class GetSecurityQuestionsResponseDTO : GlobalResponseDTO() {
    @SerializedName("securityQuestionResponse")
    @JvmField var getSecurityQuestionsResponse: GetSecurityQuestionsDataResponseDTO? = null

    class GetSecurityQuestionsDataResponseDTO : BaseResponseDTO() {
        @SerializedName("data")

        @JvmField var securityQuestionsItemsData: SecurityQuestionsItemsData? = null


        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }
    class SecurityQuestionsItemsData {

        @SerializedName("validationId")

        var validationId: String? = null

        @SerializedName("securityQuestions")
        var securityQuestions: List<SecurityQuestionsDetailsResponseDto.TranslatedQuestion>? = null

        /** Writes this object, its fields under their JSON names. */
        @Throws(java.io.IOException::class)
        fun toJson(gson: com.google.gson.Gson, writer: com.google.gson.stream.JsonWriter, context: Any?) {
            writer.beginObject()
            writer.name("validationId").value(validationId)
            writer.name("securityQuestions")
            gson.toJson(securityQuestions, questionsType, writer)
            writer.endObject()
        }

        /** Reads the fields of a JSON object into this one; keys it does not know are skipped. */
        @Throws(java.io.IOException::class)
        fun fromJson(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, context: Any?) {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "validationId" -> validationId =
                        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) null.also { reader.nextNull() } else reader.nextString()
                    "securityQuestions" -> securityQuestions = gson.fromJson(reader, questionsType)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }

        private companion object {
            val questionsType: java.lang.reflect.Type =
                object : com.google.gson.reflect.TypeToken<List<SecurityQuestionsDetailsResponseDto.TranslatedQuestion>>() {}.type
        }
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
