/*
 * Declares queries for the app signature and which kind it is.
 */
package com.obsarix.root

interface AppSignatureService {

    val appSignature: String

    fun isDebugAppSignature(): Boolean

    fun isOldAppSignature(): Boolean

    fun isUpdatedAppSignature(): Boolean

}
