/*
 * Reads the requested scope names and asks the repository which of them the mini app may get. It
 * shows the allowed ones in a dialog, and only on Continue confirms them with the validation id
 * from the first call, answering with the returned values. Each failure or refusal gets its own
 * error: no scopes, no allowed scopes, operation failed or cancelled by user.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSONObject
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.UserScopesData
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * A mini app asks for the user's data ("scopes"): the backend says which of them the mini app may
 * have, the user is asked to agree to share those, and the agreed data goes back to the mini app.
 */
class UserScopesAPIHandler : MiniAppAPIHandler() {

    private val repository: AbstractMiniAppsRepository by inject()

    override fun onMiniAppAPICall(
        page: Page?,
        activity: Activity?,
        params: JSONObject?,
        bridgeCallback: BridgeCallback?,
        miniAppId: String?
    ) {
        // Entries are turned into strings and nulls are dropped; a missing params object or scopes
        // array gives an empty list. For example, ["name", null, "phone"] gives name and phone.
        val scopes = params?.getJSONArray(SCOPES_KEY)?.mapNotNull { it?.toString() }.orEmpty()
        if (scopes.isEmpty() || miniAppId == null) {
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.NoScopesReceived))
            return
        }
        // The consent dialog needs an activity, so without one the call fails before the backend
        // is asked.
        if (activity == null) {
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
            return
        }
        MainScope().launch {
            val result = repository.getScopes(miniAppId, scopes).first { !it.isLoading }
            val scopesData = result.data
            // Checked in order: a failed or empty result first, then no allowed scope, and only
            // then the dialog.
            when {
                result.isError || scopesData == null -> {
                    L.d("UserScopesAPIHandler getScopes error=${result.errorType}")
                    bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
                }
                scopesData.allowedScopes.isEmpty() ->
                    bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.NoScopesAllowed))
                else -> askConsent(activity, miniAppId, scopesData, bridgeCallback)
            }
        }
    }

    private fun askConsent(
        activity: Activity,
        miniAppId: String,
        scopesData: UserScopesData,
        bridgeCallback: BridgeCallback?
    ) {
        // Lists only the allowed scope names, one per line, not everything the mini app asked for.
        AlertDialog.Builder(activity)
            .setMessage(scopesData.allowedScopes.joinToString(separator = "\n") { it.name })
            .setPositiveButton(R.string.common_continue) { _, _ ->
                confirm(miniAppId, scopesData.validationId, bridgeCallback)
            }
            .setNegativeButton(R.string.common_cancel) { _, _ ->
                bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.CanceledByUser))
            }
            .setOnCancelListener {
                // A back press or a tap outside cancels the dialog. The buttons dismiss it without
                // cancelling, so each path answers once.
                bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.CanceledByUser))
            }
            .show()
    }

    /**
     * No PIN is sent with the confirmation.
     */
    private fun confirm(miniAppId: String, validationId: String, bridgeCallback: BridgeCallback?) {
        MainScope().launch {
            val result: Resource<Map<String, String>> = repository
                .confirmScopes(miniAppId, validationId, encryptedPin = null)
                .first { !it.isLoading }
            val values = result.data
            if (result.isError || values == null) {
                L.d("UserScopesAPIHandler confirmScopes error=${result.errorType}")
                bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
            } else {
                // Each returned key and value becomes a field of the answer; for example, a map
                // holding name to a value gives {"name": value}.
                bridgeCallback?.sendJSONResponse(JSONObject().apply { putAll(values) })
            }
        }
    }

    private companion object {
        /** The list of scopes the mini app asks for. */
        const val SCOPES_KEY = "scopes"
    }
}
