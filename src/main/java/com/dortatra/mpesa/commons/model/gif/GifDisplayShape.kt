/*
 * Lists three display shapes and maps a name to one of them, falling back to SQUARED for null or
 * for any name that valueOf rejects.
 */
package com.dortatra.mpesa.commons.model.gif

enum class GifDisplayShape {
    VERTICAL_RECT,
    HORIZONTAL_RECT,
    SQUARED;

    companion object {
        fun from(name: String?): GifDisplayShape {
            return if (name == null) {
                SQUARED
            } else {
                try {
                    valueOf(name)
                } catch (e: Exception) {
                    null
                } ?: SQUARED
            }
        }
    }
}
