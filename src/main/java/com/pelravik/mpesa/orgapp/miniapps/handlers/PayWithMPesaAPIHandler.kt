/*
 * Handles a mini app's request to pay with M-Pesa. The entry call checks that the feature is
 * enabled, parses and validates the request JSON into PayWithMpesaArguments, and checks the
 * currency. It then starts the PIN activity for a result. The reply reaches the mini app later,
 * through onActivityResult and the pinResultHandler that launchPinEntry stores. The companion's
 * decodeString rebuilds some JSON keys and error texts at run time, writing each into a
 * one-element array.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.ariver.resource.api.models.AppModel
import com.alibaba.fastjson.JSONObject
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.errors.UnableToParseArgumentsException
import com.obsarix.miniapps.model.arguments.PayWithMpesaArguments
import com.obsarix.shared.extensions.isNotEqualTo
import com.obsarix.shared.pin.PinAuthenticationResult
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.MiniAppPayWithMpesaActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.dortatra.mpesa.commons.model.login.FeatureType

import java.lang.reflect.Method
import java.math.BigDecimal

import cipher.CipherState
import cipher.ReflectionCache

class PayWithMPesaAPIHandler:
    MiniAppAPIHandler(), MiniAppsActivityHelper.MiniAppsActivityListener {

    /**
     * Runs the checks in a fixed order: feature gate, argument parsing, then currency. The first
     * failure sends a single error response and returns, so the PIN screen starts only when all
     * checks pass.
     */
    override fun onMiniAppAPICall(
        page: Page?,
        activity: Activity?,
        request: JSONObject?,
        callback: BridgeCallback?,
        appId: String?
    ) {
        if (!isOperationAllowed(FeatureType.PAY_WITH_MPESA)) {
            L.v("Operation not allowed")
            if (activity != null) {
                showErrorMessage(FeatureType.PAY_WITH_MPESA, activity)
            }
            // The error response is sent even when activity is null; only the on-screen message
            // needs an activity.
            callback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.FlowNotAllowed))
            return
        }
        // A null at any step of this chain, such as a missing "appInfo" entry, leaves the name
        // null rather than failing.
        val userAppId = page?.app?.sceneParams?.getParcelable<AppModel>("appInfo")?.appInfoModel?.name
        val miniAppHostDetails = MiniAppDetails(
            id = appId,
            name = userAppId,
            )

        // A null request is parsed as an empty object, so missing fields surface as parse errors.
        // Any exception from parsing becomes UnableToParseArguments, with an empty message when
        // the exception has none.
        val apiArguments = try {
            getPayWithMpesaArguments(request = request ?: JSONObject(), miniAppHostDetails = miniAppHostDetails)
        } catch (e: Exception) {
            L.d("getAPIArguments exception=$e")
            callback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.UnableToParseArguments(e.message ?: "")))
            return
        }

        // Only the single configured currency is accepted; any other code is rejected, and the
        // reply reports both the requested and the supported code.
        if (apiArguments.currency.isNotEqualTo(configurations.currency)) {
            L.d(
                "onMiniAppAPICall arguments.currency=${apiArguments.currency} " +
                        "isNotEqualTo configurations.getCurrency()=${configurations.currency}"
            )
            callback?.sendJSONResponse(
                getErrorMessage(
                    MiniAppAPIError.UnsupportedCurrencyCode(
                        currencyCode = apiArguments.currency,
                        supportedCurrencyCode = configurations.currency
                    )
                )
            )
            return
        }
        launchPinEntry(activity, apiArguments, callback)

    }

    /**
     * Stores the result handler, registers this object with the helper under REQUEST_CODE, and
     * only then starts the activity. This order means the handler is set before any result can
     * arrive.
     */
    private fun launchPinEntry(
        activity: Activity?,
        arguments: PayWithMpesaArguments,
        callback: BridgeCallback?
    ) {
        if (activity != null) {

            // resultCode is only logged. The reply depends only on whether the returned intent
            // carries a "PIN_RESULT" parcelable.
            pinResultHandler = { resultCode: Int, intent: Intent? ->
                val apiResultData: PinAuthenticationResult? = intent?.getParcelableExtra("PIN_RESULT")

                L.v("Received resultCode=$resultCode with data=$apiResultData")

                if (apiResultData != null) {
                    callback?.sendJSONResponse(getAPIResultMessage(apiResultData))
                } else {
                    L.d("onAPICall apiResultData is null.")
                    callback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
                }
            }

            // The listener is registered under the same REQUEST_CODE that is passed to
            // startActivityForResult below.
            miniAppsActivityHelper.setMiniAppsActivityListener(
                this,
                REQUEST_CODE
            )

            activity.startActivityForResult(
                MiniAppPayWithMpesaActivity.createIntent(activity, arguments),
                REQUEST_CODE
            )
        } else {
            // This branch is reached only when activity is null.
            L.i("onAPICall Could not cast to ComponentActivity. Not proceeding")
            callback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
        }
    }

    /**
     * requestCode is not checked here. If a result arrives before launchPinEntry has run, reading
     * the lateinit handler throws UninitializedPropertyAccessException.
     */
    override fun onActivityResult(
        resultCode: Int,
        requestCode: Int,
        data: Intent?
    ) {
        pinResultHandler.invoke(resultCode, data)
    }

    /**
     * Each launchPinEntry call replaces this handler, so a result is always answered through the
     * callback captured by the most recent launch.
     */
    private lateinit var pinResultHandler: (Int, Intent?) -> Unit

   /**
    * The amount is parsed first, then businessId, the NaN test and the business name are checked
    * in turn. Every failure throws, and onMiniAppAPICall turns that exception into an error reply.
    */
   private fun getPayWithMpesaArguments(
        request: JSONObject,
        miniAppHostDetails: MiniAppDetails
    ): PayWithMpesaArguments {
       val businessId: String?     // Mandatory
        val transactionReference: String?
        val transactionReason: String?
        val amount: BigDecimal

        val businessNameArg: String?
        businessId = JSONUtils.getString(request, "businessID", null)                     // Mandatory
        // A one-element array serves as the out parameter; decodeString writes its decoded string
        // into slot 0.
        val referenceKey = arrayOfNulls<Any>(1)
        decodeString(
            View.getDefaultSize(0, 0) + 13,
            SystemClock.uptimeMillis().compareTo(0L) + 178,
            true,
            ImageFormat.getBitsPerPixel(0) + 3,
            charArrayOf(),
            referenceKey
        )
        // A missing reference defaults to an empty string rather than null.
        transactionReference = JSONUtils.getString(request, (referenceKey[0] as String).intern(), "")
        val businessNameKey = arrayOfNulls<Any>(1)
        decodeString(
            7 - ExpandableListView.getPackedPositionChild(0L),
            186 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            true,
            4 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf(),
            businessNameKey
        )
        businessNameArg = JSONUtils.getString(request, (businessNameKey[0] as String).intern(), null)
        // No default is given for reason. If it is null at construction, the !! below throws
        // NullPointerException, which the caller also reports as a parse error.
        transactionReason = JSONUtils.getString(request, "reason", null)
        // A missing or non-numeric amount fails inside this block, for example "abc" throws
        // NumberFormatException. The error is rethrown as UnableToParseArgumentsException with a
        // decoded message, while "12.50" yields BigDecimal 12.50.
        amount = try {
            val amountKey = arrayOfNulls<Any>(1)
            decodeString(
                ImageFormat.getBitsPerPixel(0) + 7,
                (ViewConfiguration.getTouchSlop() shr 8) + 187,
                true,
                -MotionEvent.axisFromString(""),
                charArrayOf(),
                amountKey
            )
            JSONUtils.getString(request, (amountKey[0] as String).intern(), null).toBigDecimal()
        } catch(e: Exception) {
            val amountError = arrayOfNulls<Any>(1)
            decodeString(
                Color.green(0) + 6,
                187 - (ViewConfiguration.getTapTimeout() shr 16),
                true,
                -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                charArrayOf(),
                amountError
            )
            throw UnableToParseArgumentsException((amountError[0] as String).intern())
        }

        // Null, "" and whitespace-only values such as "  " are all rejected, and the field name is
        // given as the message.
        if (businessId.isNullOrBlank()) {
            throw UnableToParseArgumentsException("businessID")
        }
       if (amount.toDouble().isNaN()) {
           val amountNaNError = arrayOfNulls<Any>(1)
           decodeString(
               Process.getGidForName("") + 7,
               187 - Drawable.resolveOpacity(0, 0),
               true,
               Color.rgb(0, 0, 0) + 16777217,
               charArrayOf(),
               amountNaNError
           )
           throw UnableToParseArgumentsException((amountNaNError[0] as String).intern())}

        // The business name is mandatory in the same way: null or blank values are rejected.
        if (businessNameArg.isNullOrBlank()) {
            val businessNameError = arrayOfNulls<Any>(1)
            decodeString(
                9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                186 - KeyEvent.keyCodeFromString(""),
                true,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 3,
                charArrayOf(),
                businessNameError
            )
            throw UnableToParseArgumentsException((businessNameError[0] as String).intern())
        }

        return PayWithMpesaArguments(
            businessId = businessId,
            businessName = businessNameArg,
            amount = amount,
            transactionReason = transactionReason!!,
            transactionReference = transactionReference!!,
            miniAppDetails = miniAppHostDetails
        )
    }

    companion object {
        /**
         * One constant ties together the listener registration and startActivityForResult, so the
         * helper can route the result back to this handler.
         */
        private const val REQUEST_CODE = 4000

        // Key mixed into every character by decodeString.
        private var cipherKey = 0

        /**
         * The companion initializer runs on the companion's first use, so the key is set before
         * any decodeString call.
         */
        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = 1871919909
        }

        // Rebuilds an encoded string: shifts and transforms each char, then rotates and optionally
        // reverses the result. The decoded string is stored in out[0].
        private fun decodeString(
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // A CipherState holds the loop index, the current source char and the rotation, and it
            // is passed to the reflective helpers.
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            // For each position, the source char is shifted by offset and then passed with
            // cipherKey to a method looked up by reflection. The method's Char return value
            // replaces the shifted char.
            while (state.index < length) {
                state.current = chars[state.index]
                // For example, an offset of 100 and a source code of 5 store char 105 before the
                // transform.
                decoded[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = decoded[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(encoded.code, cipherKey)
                    // The resolved Method is cached in ReflectionCache.methods under a fixed key,
                    // so the class lookup runs only on the first use.
                    var method = ReflectionCache.methods[-376865785]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            degrees.compareTo(0.0).toChar(),
                            80 - Process.getGidForName(""),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 44105
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-376865785] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown when one exists.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                // Advances state.index
                try {
                    // The loop never increments state.index itself; this reflective call receives
                    // the state and is relied on to advance the index, and without it the loop
                    // would not end.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-116375402]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 50706).toChar(),
                            124 - AndroidCharacter.getMirror('0').code,
                            62134 - scrollFriction.compareTo(0f)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-116375402] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. With "abcde" and rotation 2, copy[2..4] moves to
            // the front and copy[0..1] to the end, giving "cdeab". A rotation greater than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses after the rotation, so "cdeab" becomes "baedc". The index again advances
            // only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    // Advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-116375402]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (50705 - View.combineMeasuredStates(0, 0)).toChar(),
                                MotionEvent.axisFromString("") + 77,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-116375402] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The caller reads the decoded string from out[0] and casts it to String.
            out[0] = String(decoded)
        }
    }
}
