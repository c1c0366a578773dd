/*
 * Parses the mini app's request and refuses it when it cannot be read or when it asks for PIN or
 * identity checks. Otherwise it calls the repository's external service with the mini app id. The
 * answer is either the service's data as JSON or an OperationFailed error.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * A mini app calls its own backend service through the app's secure channel: the request
 * ([SecureCallArguments]) goes to the backend, which passes it on and gives back the service's
 * answer. A call that needs the user's PIN or identity is refused, since the app has no PIN screen
 * for mini app calls.
 */
class SecureCallAPIHandler : MiniAppAPIHandler() {

    private val repository: AbstractMiniAppsRepository by inject()

    override fun onMiniAppAPICall(
        page: Page?,
        activity: Activity?,
        params: JSONObject?,
        bridgeCallback: BridgeCallback?,
        miniAppId: String?
    ) {
        val arguments = try {
            // Gson gives null for null text (no params) and throws on malformed JSON; both cases
            // end as null here.
            Gson().fromJson(params?.toJSONString(), SecureCallArguments::class.java)
        } catch (e: Exception) {
            L.d("SecureCallAPIHandler unable to parse arguments: $e")
            null
        }
        // A missing mini app id is answered the same way as an unreadable request.
        if (arguments == null || miniAppId == null) {
            bridgeCallback?.sendJSONResponse(
                getErrorMessage(MiniAppAPIError.UnableToParseArguments(params?.toJSONString().orEmpty()))
            )
            return
        }
        // Any one of the three flags is enough to refuse the call.
        if (arguments.needsPIN || arguments.needsIdentity || arguments.checkIdentityBefore) {
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.UnableToObtainPin))
            return
        }
        MainScope().launch {
            // Waits for the first emission that is no longer loading and treats it as the final
            // result.
            val result = repository.invokeExternalService(miniAppId, "", arguments).first { !it.isLoading }
            val response = result.data
            if (result.isError || response == null) {
                L.d("SecureCallAPIHandler invokeExternalService error=${result.errorType}")
                bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
            } else {
                // The response goes through Gson to a JSON string and back into a fastjson object,
                // so the mini app sees the field names Gson writes.
                bridgeCallback?.sendJSONResponse(JSONObject.parseObject(Gson().toJson(response)))
            }
        }
    }
}
