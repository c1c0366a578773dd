/*
 * Holds the version strings for document endpoints, with DEFAULT set to V1. The annotation is kept
 * only in source.
 */
package com.dortatra.mpesa.sharedapi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class DocumentApiVersion {
    companion object {
        const val V1 = "v1"
        const val V2 = "v2"
        const val DEFAULT = V1
    }
}
