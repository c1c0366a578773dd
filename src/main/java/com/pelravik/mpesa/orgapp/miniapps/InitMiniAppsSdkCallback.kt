/*
 * Receives the mini apps SDK's initialization outcome and writes it into the wrapper's shared
 * miniAppsSdkState, which the wrapper's subclasses read.
 */
package com.pelravik.mpesa.orgapp.miniapps

import com.iap.ac.android.biz.common.callback.InitCallback
import com.iap.ac.android.biz.common.model.InitErrorCode
import com.pelravik.mpesa.logging.L

/**
 * @param wrapper Implementation wraps SDK's initialization
 */
class InitMiniAppsSdkCallback constructor(private val wrapper: MiniAppsSDKWrapper) : InitCallback {

    override fun onSuccess() {
        L.v("MiniAppsSDK Griver initialized with success with configuration=${wrapper.miniAppsConfiguration}")
        wrapper.miniAppsSdkState =
            MiniAppsSDKWrapper.MiniAppsSdkState.INITIALIZED
        // Extensions are registered only after the state becomes INITIALIZED, so this step never
        // runs after a failed initialization.
        wrapper.setGriverExtensions()
    }

    override fun onFailure(initErrorCode: InitErrorCode, errorMessage: String) {
        L.v("MiniAppsSDK Griver initialization failure. errorMessage=$errorMessage")
        // A failure sets NOT_INITIALIZED and does not register extensions.
        wrapper.miniAppsSdkState =
            MiniAppsSDKWrapper.MiniAppsSdkState.NOT_INITIALIZED
    }
}
