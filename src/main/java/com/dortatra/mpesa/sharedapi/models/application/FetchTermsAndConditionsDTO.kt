package com.dortatra.mpesa.sharedapi.models.application

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class FetchTermsAndConditionsDTO : GlobalResponseDTO() {
    /**
     * The JSON key is "termsAndConditionsResponse", not the property name.
     */
    @SerializedName("termsAndConditionsResponse")
    var termsAndConditionsPayload: TermsAndConditionsDTO? = null

    override fun toString(): String {
        return super.toString() + ", " +
                "\"termsAndConditionsResponse\": " + termsAndConditionsPayload + "} "
    }

    class TermsAndConditionsDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: TermsAndConditionsData? = null

        /**
         * A null data yields "null" rather than throwing.
         */
        override fun toString(): String {
            return data.toString()
        }
    }

    /**
     * This has the same fields and keys as PrivacyPolicyData but is a separate type.
     */
    open class TermsAndConditionsData {
        @SerializedName("name")
        var name = ""

        @SerializedName("version")
        var version = ""

        @SerializedName("text")
        var text: String? = null


        /**
         * Stays null when the payload omits "languages".
         */
        @SerializedName("languages")
        var languages: HashMap<String, String>? = null


        override fun toString(): String {
            return "\"name\":\"" + name + "\"" +
                    "\"version\":\"" + version + "\"" +
                    "\"text\":\"" + text + "\"" +
                    "\"languages\":\"" + languages + "\""
        }
    }

}
