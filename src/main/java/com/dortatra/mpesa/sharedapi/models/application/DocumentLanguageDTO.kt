/*
 * Holds the JSON "languages" string map; it is null when the key is absent.
 */
package com.dortatra.mpesa.sharedapi.models.application

import com.google.gson.annotations.SerializedName

class DocumentLanguageDTO {
    @SerializedName("languages")
    var languages: HashMap<String, String>? = null
}
