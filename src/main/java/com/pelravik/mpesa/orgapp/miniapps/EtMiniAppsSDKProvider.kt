/*
 * Picks which mini-apps SDK wrapper to build from the configuration manager's mockedMiniApps flag.
 * Both branches get the same application, configuration, activity helper, user id provider and app
 * signature service. Both also pass checkOldAppSignature = false, so the choice only changes the
 * wrapper class.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.app.Application
import com.obsarix.root.AppSignatureService
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.miniapps.MiniAppsConfiguration

class EtMiniAppsSDKProvider(
    private val configurationManager: ConfigurationManager,
    private val applicationContext: Application,
    private val miniAppsConfiguration: MiniAppsConfiguration,
    private val miniAppsActivityHelper: MiniAppsActivityHelper,
    private val miniAppsGetUserIdProvider: MiniAppsGetUserIdProvider,
    private val appSignatureService: AppSignatureService,
) {
    /**
     * A new wrapper object is built on every call and nothing is cached. Callers that need one
     * shared instance must keep the result.
     */
    fun getMiniAppsSDK(): MiniAppsSDKWrapper {
        return if (configurationManager.mockedMiniApps())
            MockMiniAppsSDKWrapper(
                applicationContext = applicationContext,
                miniAppsConfiguration = miniAppsConfiguration,
                miniAppsActivityHelper = miniAppsActivityHelper,
                appSignatureService =  appSignatureService,
                miniAppsGetUserIdProvider = miniAppsGetUserIdProvider,
                checkOldAppSignature = false
            )
        else
            EtMiniAppsSDKWrapper(
                applicationContext = applicationContext,
                miniAppsConfiguration = miniAppsConfiguration,
                miniAppsActivityHelper = miniAppsActivityHelper,
                miniAppsGetUserIdProvider = miniAppsGetUserIdProvider,
                appSignatureService =  appSignatureService,
                checkOldAppSignature = false,
            )
    }
}
