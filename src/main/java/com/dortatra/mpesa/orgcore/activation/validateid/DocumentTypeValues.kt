/*
 * Converts a document type code string into its DocumentType, giving the title string and view ID
 * for that document; the accepted codes are the constants in DocumentTypes.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import com.dortatra.mpesa.orgcore.R

/**
 * Matches by string equality against the DocumentTypes constants; null or any unlisted code, such
 * as a lowercase "passport", throws RuntimeException instead of returning a default.
 */
internal fun String?.mapToDocumentTypeObject() = when (this) {
    DocumentTypes.DRIVERS_LICENSE -> DocumentType(
        R.string.documentType_driver_license,
        R.id.action_driver_id
    )
    DocumentTypes.PASSPORT -> DocumentType(
        R.string.documentType_residence_passport,
        R.id.action_passport_id
    )
    DocumentTypes.RESIDENCE_PERMIT -> DocumentType(
        R.string.documentType_residence_permit,
        R.id.action_residence_permit_id
    )
    DocumentTypes.RESIDENCE_IDENTIFICATION -> DocumentType(
        R.string.documentType_residence_identification,
        R.id.action_residence_identification_id
    )
    DocumentTypes.DIPLOMATIC_IDENTIFICATION -> DocumentType(
        R.string.documentType_diplomatic_identification,
        R.id.action_diplomatic_id
    )
    DocumentTypes.KEBELE_IDENTIFICATION -> DocumentType(
        R.string.documentType_kebele_identification,
        R.id.action_kebele_id
    )
    else -> throw RuntimeException("$this does not map to any document type")
}
