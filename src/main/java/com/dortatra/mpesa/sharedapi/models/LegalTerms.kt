/*
 * Holds a legal document's type, name and version, read from same-named JSON keys.
 */
package com.dortatra.mpesa.sharedapi.models

import com.google.gson.annotations.SerializedName

class LegalTerms(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String
)
