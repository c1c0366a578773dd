/*
 * Models the JSON answer to the overdraft terms and conditions request, with the document under
 * "termsAndConditionsResponse" and then "data". Name and version default to empty strings when
 * absent, while text and languages stay null.
 */
package com.dortatra.mpesa.orgapi.biashara.termsconditions

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the overdraft (Biashara) terms and conditions request: the current document.
 */
class FetchBiasharaTermsAndConditionsDTO : GlobalResponseDTO() {

    @SerializedName("termsAndConditionsResponse")
    var biasharaTermsAndConditionsResponse: BiasharaTermsAndConditionsDTO? = null

    /** The document result. */
    class BiasharaTermsAndConditionsDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BiasharaTermsAndConditionsData? = null
    }

    /** The document: its name, version, text, and the text per language. */
    class BiasharaTermsAndConditionsData {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("version")
        var version: String = ""

        @SerializedName("text")
        var text: String? = null

        /**
         * Gson fills the HashMap from a JSON object, one string value per key.
         */
        @SerializedName("languages")
        var languages: HashMap<String, String>? = null

        override fun toString(): String =
            "BiasharaTermsAndConditionsData(name=$name, version=$version, text=$text, languages=$languages)"
    }
}
