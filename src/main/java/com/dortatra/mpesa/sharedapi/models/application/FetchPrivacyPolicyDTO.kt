/*
 * Models the privacy policy response: the GlobalResponseDTO fields plus a nested
 * privacyPolicyResponse, which adds BaseResponseDTO fields and a data block with name, version,
 * text and a languages map. The toString overrides chain from the outer object to the inner one to
 * build a JSON-like debug string.
 */
package com.dortatra.mpesa.sharedapi.models.application

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class FetchPrivacyPolicyDTO : GlobalResponseDTO() {
    @SerializedName("privacyPolicyResponse")
    var privacyPolicyPayload: PrivacyPolicyDTO? = null

    override fun toString(): String {
        // A missing payload prints as "null" through string concatenation.
        return super.toString() + ", \"privacyPolicyResponse\": " + privacyPolicyPayload + " "
    }

    class PrivacyPolicyDTO : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField var data: PrivacyPolicyData? = null

        override fun toString(): String {
            // Prints only the data block and leaves out the inherited BaseResponseDTO fields.
            // Because toString is called on a nullable value, null data prints "null".
            return data.toString()
        }
    }

    open class PrivacyPolicyData {
        @SerializedName("name")
        @JvmField var name = ""

        @SerializedName("version")
        @JvmField var version = ""

        @SerializedName("text")
        @JvmField var text: String? = null

        @SerializedName("languages")
        @JvmField var languages: HashMap<String, String>? = null

        override fun toString(): String {
            // Pairs are joined with no separator, so name "A" and version "1" print as
            // "name":"A""version":"1".
            return "\"name\":\"" + name + "\"" +
                    "\"version\":\"" + version + "\"" +
                    "\"text\":\"" + text + "\"" +
                    "\"languages\":\"" + languages + "\""
        }
    }
}
