/*
 * Carries the server's answer listing the security questions for the forgotten-PIN flow, nested as
 * response, then data, then the question details. Gson fills the fields by their SerializedName
 * keys, and a key missing from the JSON leaves the initializer value in place.
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the security questions details request: the questions a customer may choose from, in
 * every language, and how many of them must be answered.
 */
class SecurityQuestionsDetailsResponseDto : GlobalResponseDTO() {

    /**
     * The JSON key is plural while the property is singular, so the annotation, not the property
     * name, decides what is read.
     */
    @SerializedName("securityQuestionsDetailsResponse")
    @JvmField
    var securityQuestionDetailsResponse: SecurityQuestionDetailsResponseDataResponseDto? = null

    class SecurityQuestionDetailsResponseDataResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var securityQuestionsItemsData: SecurityQuestionsDetails? = null
    }

    /**
     * The customer picks between [minAnswer] and [maxAnswer] of the [translationQuestions] (each
     * question comes once per language).
     */
    class SecurityQuestionsDetails {
        /**
         * One entry per question and language: four questions in two languages arrive as eight
         * entries, so counting questions means counting distinct ids.
         */
        @SerializedName("translationQuestions")
        @JvmField
        var translationQuestions: List<TranslatedQuestion> = emptyList()

        /**
         * Both bounds stay 0 when their key is absent.
         */
        @SerializedName("minAnswer")
        @JvmField
        var minAnswer: Int = 0

        @SerializedName("maxAnswer")
        @JvmField
        var maxAnswer: Int = 0

        override fun toString(): String =
            "SecurityQuestionsDetails(translationQuestions=$translationQuestions, minAnswer=$minAnswer, maxAnswer=$maxAnswer)"
    }

    /** One question in one [language]; the same [id] stands for the question in every language. */
    class TranslatedQuestion {
        @SerializedName("id")
        @JvmField
        var id: String = ""

        @SerializedName("language")
        @JvmField
        var language: String = ""

        @SerializedName("text")
        @JvmField
        var text: String = ""

        override fun toString(): String = "TranslatedQuestion(id=$id, language=$language, text=$text)"
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readJsonField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
