package com.obsarix.root

/**
 * Exposes the app signature with flags classing it as debug, old or updated.
 */
interface AppSignatureService {

    val appSignature: String

    val isDebugAppSignature: Boolean

    val isOldAppSignature: Boolean

    val isUpdatedAppSignature: Boolean

}
