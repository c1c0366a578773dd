package com.obsarix.locale

import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * Marks a string as one of the supported locale language codes.
 */
@Retention(SOURCE)
annotation class MPesaLocale {
    /**
     * These lowercase codes are compared with plain string equality against getLocale() results,
     * so the stored and saved languages must use the same lowercase form.
     */
    companion object {
        const val AFAR = "aa"
        const val AMHARIC = "am"
        const val ENGLISH = "en"
        const val FRENCH = "fr"
        const val OROMO = "om"
        const val PORTUGUESE = "pt"
        const val SESOTHO = "st"
        const val SOMALI = "so"
        const val SWAHILI = "sw"
        const val TIGRINYA = "ti"
    }
}
