/*
 * Tells static QR codes apart from dynamic ones.
 */
package com.pelravik.mpesa.bireporting.type

enum class QRType {
    STATIC,
    DYNAMIC
}
