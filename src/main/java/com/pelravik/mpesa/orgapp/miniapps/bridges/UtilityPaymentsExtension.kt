/*
 * Exposes one bridge method, payUtility, to mini apps. Each call goes to a new
 * UtilityPaymentsAPIHandler together with the page, the calling activity, the request and the
 * callback that receives the answer.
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
import com.pelravik.mpesa.orgapp.miniapps.handlers.UtilityPaymentsAPIHandler

/**
 * The bridge through which a mini app asks the app to pay a utility (DStv, Canal+, the airline,
 * the electricity utility) on the user's behalf: [UtilityPaymentsAPIHandler] opens the utility
 * payment screens and answers with the result.
 */
class UtilityPaymentsExtension : SimpleBridgeExtension() {

    companion object {

        /**
         * Lists the bridge method below by its name, for use when the bridge is registered.
         */
        fun getUtilityPaymentsMethods() = listOf("payUtility")
    }

    @ActionFilter
    fun payUtility(
        @BindingNode(Page::class) page: Page,
        @BindingApiContext apiContext: ApiContext?,
        @BindingRequest request: JSONObject?,
        @BindingCallback bridgeCallback: BridgeCallback
    ) {
        L.v("payUtility() called with: apiContext = $apiContext, request = $request, bridgeCallback = $bridgeCallback")
        // A new handler is created per call, so no handler instance is reused between payments.
        val handler: MiniAppAPIHandler = UtilityPaymentsAPIHandler()
        // Without an api context, the activity and the mini app id reach the handler as null, and
        // the handler decides how to answer.
        handler.onMiniAppAPICall(
            page,
            apiContext?.activity,
            request,
            bridgeCallback,
            apiContext?.appId
        )
    }
}
