/*
 * Keeps one state value that every entry point checks. Initialisation sets NOT_ALLOWED itself but
 * leaves INITIALIZED to its callback, and clearData moves the state back. openMiniApp and
 * openMiniAppFromUrl reach the container only while it is INITIALIZED, and show an error screen
 * otherwise. Subclasses extend setGriverExtensions to add their bridges through registerBridge and
 * registerExtension.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension
import com.alibaba.griver.api.common.Griver
import com.alibaba.griver.api.common.account.GriverAccountExtension
import com.alibaba.griver.api.common.activity.ActivityHelperExtension
import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.iap.ac.android.biz.common.IAPConnect
import com.iap.ac.android.biz.common.model.InitConfig
import com.obsarix.error.MiniAppErrorActivity
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.root.AppSignatureService
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.miniapps.MiniAppsConfiguration
import kotlin.coroutines.suspendCoroutine

/**
 * The app's wrapper around the mini apps container (Griver): it initialises the container with
 * the app's mini apps configuration, registers the app's bridges and extensions once the container
 * is up, lists the mini apps and opens them.
 *
 * @param applicationContext the application the container runs in
 * @param miniAppsConfiguration environment, ids and keys of the app in the container
 * @param miniAppsActivityHelper receives the results of the activities started from mini apps
 * @param miniAppsGetUserIdProvider gives the container the user id of the session
 * @param appSignatureService tells whether the app is signed with its old key
 * @param checkOldAppSignature whether a build signed with the old key must not run mini apps
 */
open class MiniAppsSDKWrapper(
    protected val applicationContext: Application,
    val miniAppsConfiguration: MiniAppsConfiguration,
    protected val miniAppsActivityHelper: MiniAppsActivityHelper,
    protected val miniAppsGetUserIdProvider: MiniAppsGetUserIdProvider,
    appSignatureService: AppSignatureService,
    checkOldAppSignature: Boolean = true
) : AbstractMiniAppsSDKWrapper(appSignatureService, checkOldAppSignature) {

    /**
     * The state of the container: set by [initMiniAppsSdk] and its callback.
     */
    enum class MiniAppsSdkState {
        /**
         * The starting state, and the state again after clearData. Opening a mini app in this
         * state shows the error screen.
         */
        NOT_INITIALIZED,
        INITIALIZED,
        /**
         * Set when the signing key check fails. clearData leaves it alone, since clearData acts
         * only on INITIALIZED.
         */
        NOT_ALLOWED
    }

    /**
     * Volatile so that a write from any thread, such as the init callback's, is seen by the next
     * read without a lock.
     */
    @Volatile
    var miniAppsSdkState: MiniAppsSdkState = MiniAppsSdkState.NOT_INITIALIZED

    /**
     * Starts the container, unless the build is signed with a key mini apps may not run with
     * (the state becomes NOT_ALLOWED). [InitMiniAppsSdkCallback] records the outcome and, on
     * success, registers the bridges and extensions.
     */
    override suspend fun initMiniAppsSdk() {
        // Checked before the already-initialized test, so a build with the wrong key is marked
        // NOT_ALLOWED and skipped on every call.
        if (hasIncorrectSigningKey()) {
            L.w("MiniAppsSDK not initialized: the app is signed with an incorrect key")
            miniAppsSdkState = MiniAppsSdkState.NOT_ALLOWED
            return
        }
        // A call after success does not start the container again. While the state is still
        // NOT_INITIALIZED, init is called again, even if an earlier call has not yet reached its
        // callback.
        if (miniAppsSdkState == MiniAppsSdkState.INITIALIZED) {
            return
        }
        L.v("MiniAppsSDK initializing with configuration=$miniAppsConfiguration")
        // Copies the configuration field by field into the container's init settings;
        // useSecurityGuard is turned into a Boolean with toBoolean().
        val initConfig = InitConfig().apply {
            envType = miniAppsConfiguration.environment
            appId = miniAppsConfiguration.appId
            workspaceId = miniAppsConfiguration.workSpaceId
            userAgent = miniAppsConfiguration.userAgent
            verifyPackagePublicKey = miniAppsConfiguration.verifyPackagePublicKey
            useSecurityGuard = miniAppsConfiguration.useSecurityGuard.toBoolean()
        }
        // Sets no state on this path: INITIALIZED, and the registration of bridges and extensions,
        // are left to the callback given here. The state may therefore still read NOT_INITIALIZED
        // right after this method returns.
        IAPConnect.init(applicationContext, initConfig, InitMiniAppsSdkCallback(this))
    }

    /**
     * Drops the container's data of the user (on log out); the container must be started again.
     */
    override suspend fun clearData() {
        // Does nothing unless the container is up, so clearing twice, or before any start, never
        // calls IAPConnect.clear().
        if (miniAppsSdkState == MiniAppsSdkState.INITIALIZED) {
            IAPConnect.clear()
            miniAppsSdkState = MiniAppsSdkState.NOT_INITIALIZED
        }
    }

    /**
     * Registers the container extensions every app needs: the user id of the session and the
     * results of the activities started from mini apps. Apps register their bridges on top.
     */
    open fun setGriverExtensions() {
        // Overrides that add bridges should still call this. Otherwise these two extensions are
        // never registered.
        registerExtension(GriverAccountExtension::class.java, miniAppsGetUserIdProvider)
        registerExtension(ActivityHelperExtension::class.java, miniAppsActivityHelper)
    }

    /**
     * Makes the [methods] of [bridgeClass] callable from mini apps.
     */
    protected fun registerBridge(bridgeClass: Class<out SimpleBridgeExtension>, methods: List<String>) {
        Griver.registerBridge(bridgeClass, methods, MiniAppsSDKWrapperLambda0(bridgeClass))
    }

    /**
     * Gives the container the app's implementation of one of its extension points.
     */
    protected fun <T : Any> registerExtension(extensionClass: Class<T>, extension: T) {
        // The type parameter ties the extension to extensionClass, so an object cannot be
        // registered under an extension point it does not implement.
        Griver.registerExtension(extensionClass, extension, MiniAppsSDKWrapperLambda1(extensionClass))
    }

    override fun openMiniApp(
        context: Context,
        miniAppId: String,
        extraParams: Bundle?,
        miniAppName: String,
        from: MiniAppFrom?
    ) {
        L.v("MiniAppsSDK openMiniApp appId=$miniAppId name=$miniAppName from=$from state=$miniAppsSdkState")
        if (miniAppsSdkState == MiniAppsSdkState.INITIALIZED) {
            // Null extras become an empty Bundle.
            Griver.openApp(context, miniAppId, extraParams ?: Bundle())
        } else {
            // Covers both NOT_INITIALIZED and NOT_ALLOWED; the mini app's name fills the error
            // title.
            showUnavailable(context, TextResource(miniAppName))
        }
    }

    override fun openMiniAppFromUrl(context: Context, miniAppUrl: String, extraParams: Bundle?) {
        L.v("MiniAppsSDK openMiniAppFromUrl url=$miniAppUrl state=$miniAppsSdkState")
        if (miniAppsSdkState == MiniAppsSdkState.INITIALIZED) {
            Griver.openUrl(context, miniAppUrl, extraParams ?: Bundle())
        } else {
            // No name is known here, so the URL itself goes into the error title.
            showUnavailable(context, TextResource(miniAppUrl))
        }
    }

    private fun showUnavailable(context: Context, miniAppName: TextResource) {
        context.startActivity(
            MiniAppErrorActivity.newInstance(
                context,
                TextResource(R.string.miniApp_error_description),
                TextResource(R.string.miniApp_error_title, miniAppName)
            )
        )
    }

    /**
     * Lists [limit] mini apps of the container from [offset].
     */
    open suspend fun fetchMiniApps(offset: Int, limit: Int): Resource<List<FetchAppInfo>> =
        suspendCoroutine { continuation ->
            Griver.fetchApps(offset, limit, FetchMiniAppsListener(continuation))
        }

    /**
     * These only log the failure; no state changes and nothing is retried.
     */
    companion object {
        /** The container could not register a bridge of the app. */
        fun onApiRegistrationError(targetClass: Class<*>, code: Int, message: String?) {
            L.e("MiniAppsSDK could not register api ${targetClass.name}: code=$code message=$message")
        }

        /** The container could not register an extension of the app. */
        fun onExtensionRegistrationError(targetClass: Class<*>, code: Int, message: String?) {
            L.e("MiniAppsSDK could not register extension ${targetClass.name}: code=$code message=$message")
        }
    }
}
