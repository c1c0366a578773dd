/*
 * Bridges a mini app's utility payment request to a native payment screen and reports the result
 * back through the Nebula bridge. onMiniAppAPICall reads the mini app's details from the page,
 * parses a required business ID from the request and launches MiniAppUtilityPaymentsActivity with
 * request code 6000. Before launching, it stores a closure in pendingResultCallback, and
 * onActivityResult later invokes it. The closure turns the returned PinAuthenticationResult into a
 * JSON response, or into an OperationFailed error when none comes back.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.ariver.resource.api.models.AppModel
import com.alibaba.fastjson.JSONObject
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.errors.UnableToParseArgumentsException
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
import com.obsarix.shared.pin.PinAuthenticationResult
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.utilitypayments.MiniAppUtilityPaymentsActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper

class UtilityPaymentsAPIHandler: MiniAppAPIHandler(), MiniAppsActivityHelper.MiniAppsActivityListener {

    /**
     * Callback to run when we receive a result from the [MiniAppUtilityPaymentsActivity]
     */
    private lateinit var pendingResultCallback: ((resultCode: Int, data: Intent?) -> Unit)

    /**
     * The requestCode is ignored. This relies on startUtilityPaymentsActivity having set the
     * lateinit pendingResultCallback first; otherwise the access throws.
     */
    override fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        pendingResultCallback.invoke(resultCode, data)
    }

    override fun onMiniAppAPICall(page: Page?, activity: Activity?, request: JSONObject?, bridgeCallback: BridgeCallback?, appId: String?) {

        // appInfo is null when the page, its app or its scene params are null, or when "app_info"
        // is absent. The typed getParcelable overload only exists from API 33 (TIRAMISU), so older
        // devices use the untyped form.
        val appInfo: AppModel? = page?.app?.sceneParams?.let { bundle ->
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable<AppModel>("app_info")
                else -> bundle.getParcelable("app_info", AppModel::class.java)
            }
        }

        // The name may be null whenever appInfo or its appInfoModel is null.
        val miniAppDetails = MiniAppDetails(appId, appInfo?.appInfoModel?.name)

        // Any exception from getEntries is caught here, not only UnableToParseArgumentsException,
        // and it is reported as UnableToParseArguments carrying the exception's message, or an
        // empty string if there is none.
        val arguments = try {
            getEntries(
                request, miniAppDetails
            )
        } catch (e: Exception) {
            L.d("getAPIArguments exception=$e")
            bridgeCallback?.sendJSONResponse(
                getErrorMessage(
                    MiniAppAPIError.UnableToParseArguments(
                        e.message.orEmpty()
                    )
                )
            )
            // Returning here means no activity is started, so pendingResultCallback is left
            // untouched for this call.
            return
        }

        startUtilityPaymentsActivity(activity, arguments, bridgeCallback)
    }

    private fun startUtilityPaymentsActivity(
        activity: Activity?,
        arguments: UtilityPaymentsArguments,
        bridgeCallback: BridgeCallback?
    ) {
        // Without an activity nothing can be launched, so the mini app immediately gets
        // OperationFailed.
        if (activity != null) {
            // The closure captures this call's bridgeCallback. A later call overwrites it, so a
            // result is reported only to the most recent caller.
            pendingResultCallback = { resultCode, data ->
                handleActivityResult(this, bridgeCallback, resultCode, data)
            }

            // The listener is registered with the same request code 6000 that is passed to
            // startActivityForResult.
            with(miniAppsActivityHelper) {
                setMiniAppsActivityListener(
                    this@UtilityPaymentsAPIHandler,
                    6000
                )
                activity.startActivityForResult(
                    MiniAppUtilityPaymentsActivity.createIntent(
                        activity,
                        arguments
                    ),
                    6000
                )
            }
        } else {
            L.i("onAPICall Could not cast to ComponentActivity. Not proceeding")
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
        }
    }

    companion object {
        /**
         * Handle the result of the [MiniAppUtilityPaymentsActivity] and report it through the [BridgeCallback]
         *
         * @param activityInstance The handler that started the activity
         * @param bridgeCallback The Nebula bridge callback
         * @param resultCode The result code of the activity
         * @param data The result data holding the [PinAuthenticationResult]
         */
        private fun handleActivityResult(
            activityInstance: UtilityPaymentsAPIHandler,
            bridgeCallback: BridgeCallback?,
            resultCode: Int,
            data: Intent?
        ) {
            // The outcome depends only on whether a "PIN_RESULT" extra is present. A null intent
            // or a missing extra yields null, and resultCode is only logged.
            val apiResultData = when {
                data == null -> null
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> data.getParcelableExtra<PinAuthenticationResult>(
                    "PIN_RESULT"
                )

                else -> data.getParcelableExtra(
                    "PIN_RESULT",
                    PinAuthenticationResult::class.java
                )
            }

            L.v("Received resultCode=$resultCode with data=$apiResultData")

            if (apiResultData != null) {
                bridgeCallback?.sendJSONResponse(activityInstance.getAPIResultMessage(apiResultData))
            } else {
                L.d("onAPICall apiResultData is null.")
                bridgeCallback?.sendJSONResponse(activityInstance.getErrorMessage(MiniAppAPIError.OperationFailed))
            }
        }

        /**
         * Get The entries from the request object. Throws [UnableToParseArgumentsException] when the business ID is missing or blank.
         *
         * @param request The [JSONObject] from the mini app
         * @param miniAppDetails The details of the mini app
         */
        private fun getEntries(
            request: JSONObject?,
            miniAppDetails: MiniAppDetails
        ): UtilityPaymentsArguments {
            // A missing or null value throws, and so does a whitespace-only one such as "  ",
            // because isNotBlank filters it out.
            val businessId =
                JSONUtils.getString(request, "businessID", null)
                    ?.takeIf { it.isNotBlank() }
                    ?: throw UnableToParseArgumentsException("businessID")

            return UtilityPaymentsArguments(businessId, miniAppDetails)
        }
    }
}
