/*
 * Routes a mini app's userScopes bridge call to the native UserScopesAPIHandler. The framework
 * binds the page, the optional API context, the request JSON and the callback. The action logs
 * them and passes them to a fresh handler, which answers through the callback.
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
import com.pelravik.mpesa.orgapp.miniapps.handlers.UserScopesAPIHandler

class UserScopesBridgeExtension : SimpleBridgeExtension() {

    companion object {

        /**
         * This is the bridge method name the extension exposes, the same as the userScopes action
         * below.
         */
        fun getUserScopesMethods() = listOf("userScopes")
    }

    @ActionFilter
    fun userScopes(
        @BindingNode(Page::class) page: Page,
        @BindingApiContext apiContext: ApiContext?,
        @BindingRequest request: JSONObject?,
        @BindingCallback bridgeCallback: BridgeCallback
    ) {
        L.v("userScopes() called with: page = $page, apiContext = $apiContext, request = $request, bridgeCallback = $bridgeCallback")
        val handler: MiniAppAPIHandler = UserScopesAPIHandler()
        handler.onMiniAppAPICall(
            page,
            apiContext?.activity,
            request,
            bridgeCallback,
            page.app.appId
        )
    }
}
