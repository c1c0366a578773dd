package com.dortatra.mpesa.commons

/**
 * The Mobile Network Code (MNC) used together with [MobileCountryCode] to uniquely identify
 * mobile network operators.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MobileNetworkCode {
    /**
     * Values repeat across operators, e.g. 2 is both SAFARICOM_KN and VODACOM_GH, so an MNC only
     * identifies an operator together with its MCC.
     */
    companion object {
        const val SAFARICOM_KN = 2
        const val VODACOM_LS = 1
        const val VODACOM_GH = 2
        const val VODACOM_DRC = 1
        const val VODACOM_MZ_TZ = 4
        const val ETHIOTEL_ET = 1
        const val SAFARICOM_ET = 2
    }
}
