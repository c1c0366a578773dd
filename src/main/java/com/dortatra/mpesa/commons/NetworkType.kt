/*
 * String constants that name connection kinds; the annotation is dropped after compilation.
 */
package com.dortatra.mpesa.commons

@Retention(AnnotationRetention.SOURCE)
annotation class NetworkType {
    companion object {
        const val MOBILE = "MOBILE"
        const val WIFI = "WIFI"
        const val OTHER = "OTHER"
    }
}
