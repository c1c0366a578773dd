/*
 * Serves as the base for handlers of mini app bridge calls: each subclass implements
 * onMiniAppAPICall and uses the shared helpers to turn a PIN authentication outcome into the JSON
 * result, build error payloads, check feature flags and show an error toast. The configuration
 * repository and the activity helper are injected lazily through Koin.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSONObject
import com.obsarix.commons.TextResource
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.pin.PinAuthenticationResult
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.dortatra.mpesa.commons.model.login.FeatureType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class MiniAppAPIHandler : KoinComponent {
    protected val configurations: ConfigurationRepository by inject()

    val miniAppsActivityHelper: MiniAppsActivityHelper by inject()

    abstract fun onMiniAppAPICall(
        page: Page?,
        activity: Activity?,
        params: JSONObject?,
        bridgeCallback: BridgeCallback?,
        miniAppId: String?
    )

    /**
     * Each outcome maps to one payload: Success gives its entries, user cancellation gives the
     * CanceledByUser error, and a failure gives its own reason's error or a generic identity-check
     * error.
     */
    fun getAPIResultMessage(pinAuthenticationResult: PinAuthenticationResult): JSONObject {
        return when (pinAuthenticationResult) {
            is PinAuthenticationResult.Success -> pinAuthenticationResult.getEntries()

            PinAuthenticationResult.CanceledByUser -> {
                MiniAppAPIError.CanceledByUser.getErrorMessage()
            }

            is PinAuthenticationResult.Failed -> {
                // A failure reason keeps its specific code only if it is itself a MiniAppAPIError;
                // any other reason becomes UnableToCheckUserIdentity.
                with(pinAuthenticationResult.pinAuthenticationFailReason) {
                    if (this is MiniAppAPIError) {
                        this.getErrorMessage()
                    } else {
                        MiniAppAPIError.UnableToCheckUserIdentity.getErrorMessage()
                    }
                }
            }
        }
    }

    private fun PinAuthenticationResult.Success.getEntries(): JSONObject {
        val transactionIs: String? = value
        return JSONObject().apply {
            // A null or blank value such as "  " gives an empty object, so the result has no
            // transactionId key at all instead of an empty one.
            if (!transactionIs.isNullOrBlank()) {
                put("transactionId", value)
            }
        }
    }

    /**
     * Wraps the extension so callers can pass the error as an argument.
     */
    internal fun getErrorMessage(error: MiniAppAPIError): JSONObject = error.getErrorMessage()

    /**
     * The error payload carries two keys, "error" for the code and "errorMessage" for the text.
     * Its JVM name differs from the member getErrorMessage(error), which has the same signature.
     */
    @JvmName("getErrorMessageOf")
    internal fun MiniAppAPIError.getErrorMessage(): JSONObject {
        return JSONObject().apply {
            putAll(
                mapOf(
                    "error" to code,
                    "errorMessage" to errorMessage
                )
            )
        }
    }


    fun showErrorMessage(
        featureType: FeatureType,
        activity: Activity
    ) {
        // This checks isFeatureSupported, not isFeatureEnabled. A supported feature gets the role
        // message and an unsupported one gets the product message.
        fun getErrorMessageResource(): TextResource {
            return if (
                getKoin().get<ConfigurationRepository>()
                    .isFeatureSupported(featureType)
            ) {
                TextResource(
                    R.string.appLink_roleNotSupportedErrorMessage
                )
            } else {
                TextResource(
                    R.string.appLink_productNotSupportedErrorMessage
                )
            }
        }

        val toast = Toast(activity).apply {
            setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                activity.resources.getDimensionPixelSize(R.dimen.dimen_16)
            )
            duration = Toast.LENGTH_SHORT
            // The inflated root is cast to ToastView, so a layout with any other root type throws
            // here.
            view = (activity.layoutInflater.inflate(
                R.layout.layout_standalone_toast,
                null
            ) as ToastView).apply {
                show(
                    ToastView.Type.Error(
                        message = getErrorMessageResource()
                    )
                )
            }
        }

        toast.show()
    }


    /**
     * This looks up ConfigurationRepository from Koin on each call instead of using the injected
     * configurations field, and returns its isFeatureEnabled answer.
     */
    protected fun isOperationAllowed(featureType: FeatureType): Boolean {
        return getKoin().get<ConfigurationRepository>()
            .isFeatureEnabled(featureType)
    }

    companion object

}
