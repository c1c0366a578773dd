/*
 * Holds the string codes that mapToDocumentTypeObject accepts, each equal to its own constant
 * name.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

internal class DocumentTypes {
    companion object {
        /**
         * Any constant added here also needs a branch in mapToDocumentTypeObject, or mapping it
         * throws.
         */
        const val DRIVERS_LICENSE: String = "DRIVERS_LICENSE"
        const val PASSPORT: String = "PASSPORT"
        const val RESIDENCE_PERMIT: String = "RESIDENCE_PERMIT"
        const val RESIDENCE_IDENTIFICATION: String = "RESIDENCE_IDENTIFICATION"
        const val DIPLOMATIC_IDENTIFICATION: String = "DIPLOMATIC_IDENTIFICATION"
        const val KEBELE_IDENTIFICATION: String = "KEBELE_IDENTIFICATION"
    }
}
