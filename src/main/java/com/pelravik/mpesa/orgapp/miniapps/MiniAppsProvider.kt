package com.pelravik.mpesa.orgapp.miniapps

import com.dortatra.mpesa.commons.ErrorType

/**
 * Provider responsible for syncing the mini apps with the server
 */
interface MiniAppsProvider {
    /**
     * Syncs the mini apps unless they were synced already in this session; [onError] gets the
     * error of a failed sync.
     */
    fun getMiniApps(onError: (ErrorType) -> Unit)

    /**
     * Syncs the mini apps again, even if they were synced already.
     */
    fun forceGetMiniApps(onError: (ErrorType) -> Unit)
}
