/*
 * Source-only annotation whose companion object holds API version string constants.
 */
package com.dortatra.mpesa.orgapi.payments

@Retention(AnnotationRetention.SOURCE)
annotation class RetrievePaymentsApiVersion {
  companion object {
    /**
     * Same value as V2, kept as its own literal.
     */
    const val DEFAULT = "v2"
    const val V1 = "v1"
    const val V2 = "v2"
  }
}
