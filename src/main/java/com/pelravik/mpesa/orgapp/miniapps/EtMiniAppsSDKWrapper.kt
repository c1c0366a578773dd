/*
 * Configures the Griver mini-app container for this app by overriding setGriverExtensions on
 * MiniAppsSDKWrapper. All constructor arguments go to the base class unchanged.
 * checkOldAppSignature defaults to true here, but EtMiniAppsSDKProvider passes false. The class is
 * open, so other wrappers can extend it and override the registrations.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.app.Application
import com.alibaba.griver.api.common.account.GriverAccountExtension
import com.alibaba.griver.api.common.activity.ActivityHelperExtension
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension
import com.alibaba.griver.image.framework.api.GriverImageLoadExtension
import com.obsarix.root.AppSignatureService
import com.pelravik.mpesa.orgapp.miniapps.bridges.PayWithMPesaBridgeExtension
import com.pelravik.mpesa.orgapp.miniapps.bridges.SecureCallBridgeExtension
import com.pelravik.mpesa.orgapp.miniapps.bridges.UserScopesBridgeExtension
import com.pelravik.mpesa.orgapp.miniapps.bridges.UtilityPaymentsExtension
import com.dortatra.mpesa.commons.miniapps.MiniAppsConfiguration

open class EtMiniAppsSDKWrapper(
        applicationContext: Application,
        miniAppsConfiguration: MiniAppsConfiguration,
        miniAppsActivityHelper: MiniAppsActivityHelper,
        miniAppsGetUserIdProvider: MiniAppsGetUserIdProvider,
        appSignatureService: AppSignatureService,
        checkOldAppSignature: Boolean = true
) : MiniAppsSDKWrapper(
    applicationContext,
    miniAppsConfiguration,
    miniAppsActivityHelper,
    miniAppsGetUserIdProvider,
    appSignatureService,
    checkOldAppSignature
) {
    /**
     * Four bridge extensions are registered, each with its class and the method list from its own
     * getter. Then four Griver extensions are registered against their Griver interface classes. A
     * subclass that overrides this without calling super loses all eight.
     */
    override fun setGriverExtensions() {
        registerBridge(
            SecureCallBridgeExtension::class.java,
            SecureCallBridgeExtension.getSecureCallMethods()
        )
        registerBridge(
            UserScopesBridgeExtension::class.java,
            UserScopesBridgeExtension.getUserScopesMethods()
        )
        registerBridge(
            PayWithMPesaBridgeExtension::class.java,
            PayWithMPesaBridgeExtension.getPayWithMPesaMethods()
        )
        registerBridge(
            UtilityPaymentsExtension::class.java,
            UtilityPaymentsExtension.getUtilityPaymentsMethods()
        )
        registerExtension(GriverImageLoadExtension::class.java, MiniAppsGriverGlideExtension())
        // miniAppsGetUserIdProvider and miniAppsActivityHelper are read from the base class,
        // because this class's constructor parameters are not declared as properties.
        registerExtension(GriverAccountExtension::class.java, miniAppsGetUserIdProvider)
        registerExtension(ActivityHelperExtension::class.java, miniAppsActivityHelper)
        registerExtension(GriverSplashFragmentExtension::class.java, CustomSplashViewExtension())
    }
}
