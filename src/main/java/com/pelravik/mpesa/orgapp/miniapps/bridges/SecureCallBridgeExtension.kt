/*
 * Routes a mini app's secureCall bridge call to the native SecureCallAPIHandler. The framework
 * binds the page, the optional API context, the request JSON and the callback. The action logs all
 * of them, page included, and forwards them to a handler created for this call, which replies
 * through the callback.
 */
package com.pelravik.mpesa.orgapp.miniapps.bridges

import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest
import com.alibaba.ariver.engine.api.bridge.model.ApiContext
import com.alibaba.ariver.kernel.api.annotation.ActionFilter
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension
import com.alibaba.fastjson.JSONObject
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.miniapps.handlers.MiniAppAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.SecureCallAPIHandler

class SecureCallBridgeExtension : SimpleBridgeExtension() {

    companion object {

        /**
         * This is the single bridge method name the extension exposes, identical to the secureCall
         * action below.
         */
        fun getSecureCallMethods() = listOf("secureCall")
    }

    @ActionFilter
    fun secureCall(
        @BindingNode(Page::class) page: Page,
        @BindingApiContext apiContext: ApiContext?,
        @BindingRequest request: JSONObject?,
        @BindingCallback bridgeCallback: BridgeCallback
    ) {
        L.v("secureCall() called with: page = $page, apiContext = $apiContext, request = $request, bridgeCallback = $bridgeCallback")
        val handler: MiniAppAPIHandler = SecureCallAPIHandler()
        handler.onMiniAppAPICall(
            page,
            apiContext?.activity,
            request,
            bridgeCallback,
            apiContext?.appId
        )
    }
}
