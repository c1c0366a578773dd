package com.dortatra.mpesa.commons.model.documents

/**
 * A legal document (terms and conditions, privacy policy...) in the [version] the user has,
 * with its text per language. [isUpdated] is false while a newer version waits to be accepted.
 */
data class AppDocument(
    val id: String = "",
    val name: String = "",
    val version: String = "",
    val languages: List<AppDocumentLanguage> = emptyList(),
    val isUpdated: Boolean = false
)
