/*
 * A source-only annotation whose companion holds the integer Mobile Country Codes for the
 * countries served.
 */
package com.dortatra.mpesa.commons

/**
 * Mobile Country Codes (MCC).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MobileCountryCode {
    companion object {
        const val TANZANIA = 640
        const val KENYA = 639
        const val LESOTHO = 651
        const val DRC = 630
        const val GHANA = 620
        const val MOZAMBIQUE = 643
        const val ETHIOPIA = 636
    }
}
