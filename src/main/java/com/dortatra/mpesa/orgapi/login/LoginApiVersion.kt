/*
 * Source-only annotation holding the login API version strings, with DEFAULT set to V1.
 */
package com.dortatra.mpesa.orgapi.login

@Retention(AnnotationRetention.SOURCE)
annotation class LoginApiVersion {
    companion object {
        const val V1 = "v1"
        const val V2 = "v2"
        const val DEFAULT = V1
    }
}
