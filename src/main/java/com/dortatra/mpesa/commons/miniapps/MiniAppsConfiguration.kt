/*
 * Immutable holder for six string settings; being a data class, it gets value equality and copy.
 */
package com.dortatra.mpesa.commons.miniapps

data class MiniAppsConfiguration (
    val environment: String,
    val userAgent: String,
    val appId: String,
    val workSpaceId: String,
    val verifyPackagePublicKey: String,
    val useSecurityGuard: String
)
