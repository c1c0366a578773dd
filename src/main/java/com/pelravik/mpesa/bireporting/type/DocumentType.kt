/*
 * Lists the kinds of identity document, with UNDEFINED as an explicit constant for no kind.
 */
package com.pelravik.mpesa.bireporting.type

enum class DocumentType {
    UNDEFINED,
    PASSPORT,
    NATIONAL_ID,
    MILITARY_ID,
    DRIVERS_LICENSE,
    DIRE
}
