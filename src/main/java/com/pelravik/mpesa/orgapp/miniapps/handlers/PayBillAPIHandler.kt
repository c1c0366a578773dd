/*
 * Handles a mini app's pay-bill bridge call: it checks that the pay-bill feature is allowed,
 * parses the request JSON into PayBillArguments, rejects a currency that differs from the
 * configured one, and then opens MiniAppPayBillActivity for a result. Each failed check sends one
 * error response through the bridge callback and stops. The handler registers itself with
 * miniAppsActivityHelper under request code 3000 and stores a closure in resultListener. The
 * activity result then comes back through onActivityResult to handlePinResult, which answers the
 * same callback. Argument keys and error messages that are not plain literals are built at runtime
 * by decodeString.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.app.ActivityOptionsCompat

import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.ariver.resource.api.models.AppModel
import com.alibaba.fastjson.JSONObject
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.errors.UnableToParseArgumentsException
import com.obsarix.miniapps.model.arguments.PayBillArguments
import com.obsarix.shared.extensions.isNotEqualTo
import com.obsarix.shared.pin.PinAuthenticationResult
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillActivity
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.dortatra.mpesa.commons.model.login.FeatureType

import java.lang.reflect.Method
import java.math.BigDecimal

import decoder.DecoderState
import decoder.DecoderSupport

/**
 * Acts both as the bridge API handler and as the activity listener, so one instance carries a call
 * from request to result.
 */
class PayBillAPIHandler : MiniAppAPIHandler(), MiniAppsActivityHelper.MiniAppsActivityListener {
    /**
     * Set for each call in startPayBillActivity before the activity starts, and it captures that
     * call's bridgeCallback. A later call replaces the closure, so only the latest callback
     * receives a result.
     */
    private lateinit var resultListener: (resultCode: Int, data: Intent?) -> Unit

    /**
     * Runs the checks in order (permission, argument parsing, currency) and returns after the
     * first one that fails, so no activity starts after an error response.
     */
    override fun onMiniAppAPICall(
        page: Page?,
        activityContext: Activity?,
        requestParams: JSONObject?,
        bridgeCallback: BridgeCallback?,
        appId: String?
    ) {
        // When the feature is not allowed, a message is shown only if an activity is available,
        // but a present bridge callback gets FlowNotAllowed either way.
        if (isOperationAllowed(FeatureType.PAY_BILL).not()) {
            L.v("Operation not allowed")
            activityContext?.let { showErrorMessage(FeatureType.PAY_BILL, it) }
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.FlowNotAllowed))
            return
        }

        // The app model comes from the page's scene parameters. A missing page or entry leaves the
        // name null, and MiniAppDetails is built with whatever appId and name exist.
        val miniAppInfoModel = page?.app?.sceneParams?.getParcelable("appInfo") as AppModel?
        val miniAppName = miniAppInfoModel?.appInfoModel?.name
        val miniAppDetails = MiniAppDetails(appId, miniAppName)
        // A null request is replaced by an empty object so that parsing still runs and reports
        // what is missing. Any exception becomes an UnableToParseArguments error carrying the
        // exception message, or an empty message when it has none.
        val args = try {
            (requestParams ?: JSONObject()).parseArguments(miniAppDetails)
        } catch (exception: Exception) {
            L.d("getAPIArguments exception=$exception")
            bridgeCallback?.sendJSONResponse(
                getErrorMessage(
                    MiniAppAPIError.UnableToParseArguments(
                        exception.message.orEmpty()
                    )
                )
            )

            return
        }

        // Only the configured currency is accepted, and the error response carries both the
        // requested and the configured code.
        if (args.currency.isNotEqualTo(configurations.currency)) {
            L.d("onMiniAppAPICall arguments.currency=${args.currency} isNotEqualTo configurations.getCurrency()=${configurations.currency}")
            bridgeCallback?.sendJSONResponse(
                getErrorMessage(
                    MiniAppAPIError.UnsupportedCurrencyCode(
                        args.currency,
                        configurations.currency
                    )
                )
            )

            return
        }

        startPayBillActivity(activityContext, args, bridgeCallback)
    }

    private fun startPayBillActivity(
        activityContext: Activity?,
        args: PayBillArguments,
        bridgeCallback: BridgeCallback?
    ) {
        // Without an activity the pay-bill screen cannot start, so the call ends with
        // OperationFailed instead.
        if (activityContext != null) {

            // The closure is stored before launching so that the later result can reach this
            // call's bridgeCallback. It forwards to the companion's handlePinResult and passes
            // this instance along.
            resultListener = { resultCode, data ->
                handlePinResult(this, bridgeCallback, resultCode, data)
            }

            // Registers with request code 3000, the same value passed to startActivityForResult
            // below. The two values are kept equal.
            miniAppsActivityHelper.setMiniAppsActivityListener(this, 3000)

            // The screen slides up over the caller, and the caller gets no exit animation.
            activityContext.startActivityForResult(
                MiniAppPayBillActivity.createIntent(activityContext, args),
                3000,
                ActivityOptionsCompat.makeCustomAnimation(
                    activityContext,
                    R.anim.slide_up,
                    R.anim.no_anim
                ).toBundle()
            )
        } else {
            L.i("onAPICall Could not cast to ComponentActivity. Not proceeding")
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
        }
    }

    /**
     * Calls the stored closure whatever requestCode is, and resultCode comes before requestCode in
     * this signature. It relies on startPayBillActivity having set resultListener, because reading
     * an unset lateinit property throws.
     */
    override fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        resultListener(resultCode, data)
    }

    companion object {
        private val stringKey = -2953296150176015889L

        /**
         * Kept in the companion, so it takes the handler explicitly to build responses. The
         * resultCode is only logged. The response depends only on whether a
         * PinAuthenticationResult came back under PIN_RESULT, so a null data intent yields
         * OperationFailed.
         */
        private fun handlePinResult(
            handler: PayBillAPIHandler,
            bridgeCallback: BridgeCallback?,
            resultCode: Int,
            data: Intent?
        ) {
            val apiResultData = data?.getParcelableExtra<PinAuthenticationResult>("PIN_RESULT")
            L.v("Received resultCode=$resultCode with data=$apiResultData")

            when {
                apiResultData != null -> {
                    bridgeCallback?.sendJSONResponse(handler.getAPIResultMessage(apiResultData))
                }

                else -> {
                    L.d("onAPICall apiResultData is null.")
                    bridgeCallback?.sendJSONResponse(handler.getErrorMessage(MiniAppAPIError.OperationFailed))
                }
            }
        }

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val result = CharArray(length)
            try {
                // First pass: each input char is passed, with the shared DecoderState, to a method
                // loaded by reflection. The returned long is XORed with a mask built from
                // stringKey.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    // Reflected methods are looked up once and kept in DecoderSupport.methodCache
                    // under fixed ids, so the loadClass branch runs only on a cache miss.
                    var transform = DecoderSupport.methodCache.get(122266030)
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        transform = (DecoderSupport.loadClass(
                            (29452 - maxVolume.compareTo(0.0f)).toChar(),
                            49 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            55746 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(122266030, transform)
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    decoded[index] = value xor (stringKey xor 0xc8080e7a6cec0080uL.toLong())

                    // The loop itself never increments state.index, so its progress depends on
                    // this call made after every char.
                    var advance = DecoderSupport.methodCache.get(-2007556291)
                    if (advance == null) {
                        advance = (DecoderSupport.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            71 - (KeyEvent.getMaxKeyCode() shr 16),
                            44431 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(-2007556291, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // Second pass: the index is reset and each long is narrowed to its low 16 bits as
                // a char.
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()

                    var advance = DecoderSupport.methodCache.get(-2007556291)
                    if (advance == null) {
                        advance = (DecoderSupport.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 71,
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 44430
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(-2007556291, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (exception: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the
                // underlying cause is rethrown when there is one.
                throw exception.cause ?: exception
            }
            // out[0] is written only after both passes finish. When an exception is thrown it
            // stays unset.
            out[0] = String(result)
        }

        /**
         * Reads the fields with a null default and parses the amount at once. Only then does it
         * validate the strings, so an unparsable amount is reported before a blank businessID.
         */
        private fun JSONObject.parseArguments(miniAppDetails: MiniAppDetails): PayBillArguments {
            val businessID = JSONUtils.getString(this, "businessID", null)

            val accountTypeKey = arrayOfNulls<Any>(1)
            decodeString(26042 - ViewConfiguration.getScrollFriction().compareTo(0.0f), charArrayOf(), accountTypeKey)
            val accountType = JSONUtils.getString(this, (accountTypeKey[0] as String).intern(), null)

            // BigDecimal throws on a null or non-numeric string. Either case is replaced by an
            // UnableToParseArgumentsException whose message comes from decodeString.
            val amount = try {
                val amountKey = arrayOfNulls<Any>(1)
                decodeString(Color.green(0) + 2633, charArrayOf(), amountKey)
                BigDecimal(JSONUtils.getString(this, (amountKey[0] as String).intern(), null))
            } catch (exception: Exception) {
                val message = arrayOfNulls<Any>(1)
                decodeString(2633 - Color.green(0), charArrayOf(), message)
                throw UnableToParseArgumentsException((message[0] as String).intern())
            }

            val currencyKey = arrayOfNulls<Any>(1)
            decodeString(AudioTrack.getMaxVolume().compareTo(0.0f) + 62310, charArrayOf(), currencyKey)
            val currency = JSONUtils.getString(this, (currencyKey[0] as String).intern(), null)

            // reason is read but never validated, so it may be null in the returned arguments.
            val reason = JSONUtils.getString(this, "reason", null)

            // Blank counts as missing, so a businessID of "  " fails here just like an absent one.
            if (businessID.isNullOrBlank()) {
                throw UnableToParseArgumentsException("businessID")
            }

            if (accountType.isNullOrBlank()) {
                val message = arrayOfNulls<Any>(1)
                decodeString(TextUtils.getTrimmedLength("") + 26041, charArrayOf(), message)
                throw UnableToParseArgumentsException((message[0] as String).intern())
            }

            if (amount.toDouble().isNaN()) {
                val message = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2633, charArrayOf(), message)
                throw UnableToParseArgumentsException((message[0] as String).intern())
            }

            if (currency.isNullOrBlank()) {
                val message = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 62311, charArrayOf(), message)
                throw UnableToParseArgumentsException((message[0] as String).intern())
            }

            // Every string passed here except reason has passed its blank check.
            return PayBillArguments(
                businessID,
                accountType,
                amount,
                reason,
                currency,
                miniAppDetails
            )
        }
    }
}
