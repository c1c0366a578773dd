/*
 * Holds a document's text in one language; language defaults to DEFAULT_LANGUAGE and text to
 * empty.
 */
package com.dortatra.mpesa.commons.model.documents

data class AppDocumentLanguage(
        val id: String,
        val language: String = DEFAULT_LANGUAGE, // default = en
        val text: String = "",
) {

    companion object {
        const val DEFAULT_LANGUAGE = "en"
    }
}
