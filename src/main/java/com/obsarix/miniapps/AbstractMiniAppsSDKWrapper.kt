/*
 * Declares a mini-app SDK wrapper contract: suspend setup and data clearing, opening by id or URL,
 * plus one shared signing-key check.
 */
package com.obsarix.miniapps

import android.content.Context
import android.os.Bundle
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.root.AppSignatureService

abstract class AbstractMiniAppsSDKWrapper(
    private val appSignatureService: AppSignatureService,
    private val checkOldAppSignature: Boolean = true
) {
    abstract suspend fun initMiniAppsSdk()
    abstract suspend fun clearData()
    abstract fun openMiniApp(
        context: Context,
        miniAppId: String,
        extraParams: Bundle? = null,
        miniAppName: String,
        from: MiniAppFrom? = null
    )
    abstract fun openMiniAppFromUrl(
        context: Context,
        miniAppUrl: String,
        extraParams: Bundle? = null
    )
    /**
     * True only if checking is enabled and the service reports the old signature; with
     * checkOldAppSignature false it is always false.
     */
    fun hasIncorrectSigningKey(): Boolean {
        return checkOldAppSignature && appSignatureService.isOldAppSignature()
    }
}
